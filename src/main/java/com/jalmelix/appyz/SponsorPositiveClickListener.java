/*
 * Reacts to a tap on a sponsor dialog's positive button by stepping through a loop of integer
 * states. One state passes the model's positive click object and the stored context to the helper,
 * another dismisses the dialog, and another returns. Each next state is computed from static
 * fields of other classes, so those values decide whether and in what order handling and dismissal
 * happen. Some states also write to those shared fields, such as DisplayStringCodec.valueA, which
 * can change how later passes branch. The model, dialog and context come from the constructor and
 * are only read.
 */
package com.jalmelix.appyz;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.jalmelix.appyz.app.ResourceStringDecoder;
import com.jalmelix.appyz.collection.CollectionFlags;
import com.jalmelix.appyz.core.accessibilityservice.AccessibilityCodec;
import com.jalmelix.appyz.core.content.ContentFlags;
import com.jalmelix.appyz.core.content.pm.PackageFlags;
import com.jalmelix.appyz.core.content.res.ResourceStateFlags;
import com.jalmelix.appyz.core.database.sqlite.SqliteStateCodec;
import com.jalmelix.appyz.core.database.sqlite.SqliteCodecB;
import com.jalmelix.appyz.core.graphics.GraphicsFlags;
import com.jalmelix.appyz.core.graphics.GraphicsCodec;
import com.app.core.hardware.display.DisplayStringCodec;
import com.app.core.internal.InternalStringCodec;
import com.jalmelix.appyz.core.telephony.TelephonyCodec;
import com.jalmelix.appyz.core.text.TextCodecA;
import com.jalmelix.appyz.core.text.util.TextUtilCodecB;
import com.jalmelix.appyz.core.CoreFlags;
import com.jalmelix.appyz.core.view.accessibility.AccessibilityViewState;
import com.jalmelix.appyz.gson.stream.GsonStateCodec;
import com.jalmelix.appyz.lifecycle.LifecycleStateFlags;
import com.jalmelix.appyz.lifecycle.runtime.LifecycleFlags;

class SponsorPositiveClickListener implements View.OnClickListener {
    final AppSponsorHelper helper;
    private final AppSponsorModel model;
    private final AlertDialog dialog;
    private final Context context;

    SponsorPositiveClickListener(AppSponsorHelper helper, AppSponsorModel model, AlertDialog dialog, Context context) {
        this.helper = helper;
        this.model = model;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // State-driven dispatch: each case picks the next state until one returns.
        int i = SqliteCodecB.readValue("\u06e7\u06e2\u06e2");
        // The loop exits only through the return state. Every other case sets i and continues, or
        // breaks to the shared step after the switch.
        while (true) {
            switch (i) {
                case 56322:
                    break;
                case 56358:
                    dialog.dismiss();
                    // Since + binds tighter than ^, the second branch XORs the sum with the
                    // constant. The test uses the product of multA and flagsA minus 6429; for
                    // example, multA 2 and flagsA 6430 give 2, which is above zero, so the second
                    // branch is taken.
                    i = PackageFlags.multA * (ResourceStateFlags.flagsA - 6429) <= 0 ? com.jalmelix.appyz.StringDecoder.decodeState("\u06e7\u06e2\u06e2") : AccessibilityViewState.timeoutA + TextCodec.baseA ^ 0x1ac6de;
                    continue;
                case 1749570:
                    i = CollectionFlags.sizeA + GraphicsFlags.flagsB + 1754119;
                    continue;
                case 1754382:
                    return;
                case 1754471:
                    // A positive click not marked dismiss goes to a state chosen by the sign of
                    // ContentFlags.countA. One marked dismiss breaks to the shared step after the
                    // switch.
                    if (!model.getPositive().getClick().isDismiss()) {
                        if (ContentFlags.countA <= 0) {
                            TextUtilCodecB.readValue();
                            i = ResourceStringDecoder.readValue("\u06e0\u06e2");
                            continue;
                        }
                        i = CoreFlags.flagsC + GraphicsCodec.offsetA + 55897;
                        continue;
                    }
                    break;
                case 1754538:
                    // The positive click goes to the helper with the stored context.
                    // Dismissal is a separate state, so handling it does not by itself close the
                    // dialog.
                    helper.handleButtonClick(context, model.getPositive().getClick());
                    if (InternalStringCodec.valueB <= 0) {
                        CoreFlags.update();
                        i = SqliteStateCodec.readState("\u06e2\u06df\u06df");
                        continue;
                    }
                    i = AccessibilityCodec.offsetB + GsonStateCodec.offsetC + 1755911;
                    continue;
                default:
                    continue;
            }
            // Cases that break reach here. Java's % takes the sign of the dividend, so the test
            // holds when valueA is non-negative or divides evenly; for example, -7 % 3 is -1,
            // which fails. A LifecycleFlags.valueA of exactly 6731 makes the divisor zero, and %
            // then throws ArithmeticException.
            if (DisplayStringCodec.valueA % (LifecycleFlags.valueA - 6731) >= 0) {
                // Storing 48, a non-negative value, makes later passes through this step take this
                // branch again while the divisor is non-zero.
                DisplayStringCodec.valueA = 48;
                i = TelephonyCodec.readValue("\u06e2\u06e2\u06e5");
                continue;
            }
            // Subtraction binds tighter than ^, so the difference of the two values is XORed with
            // the constant.
            i = TextCodecA.valueA - LifecycleStateFlags.valueA ^ 0xffe53c38;
        }
    }
}
