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
 * Listens for link taps in SpanTextView text. It keeps only the helper and a context.
 */
class SponsorLinkClickListener implements SpanTextView.onTextLinkClickListener {
    final AppSponsorHelper helper;
    private final Context context;

    SponsorLinkClickListener(AppSponsorHelper helper, Context context) {
        this.helper = helper;
        this.context = context;
    }

    @Override
    public void onTextLinkClick(View view, String text, int index, String action, String value) {
        // State-driven dispatch: each case picks the next state until one returns.
        int i = ViewStringCodec.readValue("\u06e5\u06e3\u06e8");
        while (true) {
            switch (i) {
                case 1751496:
                    // This is the only exit from the loop. Every other case sets a state and loops
                    // again.
                    return;
                case 1752586:
                    // Only the link's action and value reach the helper's click-action handler.
                    // The view, the link text and its index are not used here.
                    helper.handleClickAction(context, action, value);
                    if (TextUtilCodecB.readValue() >= 0) {
                        AppCodec.reset();
                        i = TextCodecA.readValue("\u06e5\u06e3\u06e8");
                        continue;
                    }
                    i = TextUtilCodecA.indexB + PackageCodec.offsetC ^ 0xffe54107;
                    continue;
                case 1755522:
                    if (TextCodecA.valueA >= 0) {
                        MbmsKeyCodec.keyA = 77;
                        i = ContentFlags.decodeState("\u06e0\u06df\u06e4");
                        continue;
                    }
                    i = (InputMethodFlags.flagA ^ CollectionFlags.sizeA) + 1753035;
                    continue;
                default:
                    continue;
            }
        }
    }
}
