package com.jalmelix.appyz;

import android.content.Context;
import android.view.View;

import com.jalmelix.appyz.collection.CollectionFlags;
import com.jalmelix.appyz.core.app.AppCodec;
import com.jalmelix.appyz.core.content.ContentFlags;
import com.jalmelix.appyz.core.content.pm.PackageCodec;
import com.app.core.internal.view.ViewStringCodec;
import com.jalmelix.appyz.core.telephony.mbms.MbmsKeyCodec;
import com.jalmelix.appyz.core.text.TextCodecA;
import com.jalmelix.appyz.core.text.util.TextUtilCodecA;
import com.jalmelix.appyz.core.text.util.TextUtilCodecB;
import com.jalmelix.appyz.core.view.inputmethod.InputMethodFlags;

/**
 * Listens for link taps in SpanTextView text. It keeps only the enclosing helper and a context.
 */
class AppSponsorHelper$1$3 implements SpanTextView.onTextLinkClickListener {
    final AppSponsorHelper$1 this$1;
    private final Context val$context;

    AppSponsorHelper$1$3(AppSponsorHelper$1 appSponsorHelper$1, Context context) {
        this$1 = appSponsorHelper$1;
        val$context = context;
    }

    @Override
    public void onTextLinkClick(View view, String str, int i, String str2, String str3) {
        // State-driven dispatch: each case picks the next state until one returns.
        int i2 = ViewStringCodec.readValue("\u06e5\u06e3\u06e8");
        while (true) {
            switch (i2) {
                case 1751496:
                    // This is the only exit from the loop. Every other case sets a state and loops
                    // again.
                    return;
                case 1752586:
                    // Only the last two link arguments reach the helper's click-action handler.
                    // The view, the first string and the int argument are not used here.
                    AppSponsorHelper$1._$$Nest$mhandleClickAction(this$1, val$context, str2, str3);
                    if (TextUtilCodecB.readValue() >= 0) {
                        AppCodec.reset();
                        i2 = TextCodecA.readValue("\u06e5\u06e3\u06e8");
                        continue;
                    }
                    i2 = TextUtilCodecA.indexB + PackageCodec.offsetC ^ 0xffe54107;
                    continue;
                case 1755522:
                    if (TextCodecA.valueA >= 0) {
                        MbmsKeyCodec.keyA = 77;
                        i2 = ContentFlags.decodeState("\u06e0\u06df\u06e4");
                        continue;
                    }
                    i2 = (InputMethodFlags.flagA ^ CollectionFlags.sizeA) + 1753035;
                    continue;
                default:
                    continue;
            }
        }
    }
}
