/*
 * Reacts to a tap on a sponsor dialog's negative button by stepping through a loop of integer
 * states. One state hands the model's negative click object and the stored context to the helper,
 * another dismisses the dialog, and another returns. Each next state is computed from static
 * fields of other classes, so those values, not the order of the cases, decide whether and in what
 * order handling and dismissal happen. The model, dialog and context arrive through the
 * constructor and are only read.
 */
package com.jalmelix.appyz;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.jalmelix.appyz.core.accessibilityservice.AccessibilityStateCodec;
import com.jalmelix.appyz.core.content.res.ResourceStateFlags;
import com.jalmelix.appyz.core.graphics.GraphicsFlags;
import com.jalmelix.appyz.core.graphics.GraphicsCounter;
import com.app.core.internal.view.ViewHexStringCodec;
import com.jalmelix.appyz.core.location.LocationConfig;
import com.jalmelix.appyz.core.telephony.mbms.MbmsSeedCodec;
import com.jalmelix.appyz.core.CoreFlags;
import com.jalmelix.appyz.core.view.accessibility.AccessibilityViewState;
import com.jalmelix.appyz.core.view.ViewFlags;
import com.jalmelix.appyz.core.widget.WidgetStateCodec;
import com.jalmelix.appyz.gson.stream.GsonStateCodec;

/**
 * Handles clicks tied to the model's negative action. It keeps the model, the dialog and the
 * context that the helper passed in.
 */
class SponsorNegativeClickListener implements View.OnClickListener {
    final AppSponsorHelper helper;
    private final AppSponsorModel model;
    private final AlertDialog dialog;
    private final Context context;

    SponsorNegativeClickListener(AppSponsorHelper helper, AppSponsorModel model, AlertDialog dialog, Context context) {
        this.helper = helper;
        this.model = model;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // State-driven dispatch: each case picks the next state until one returns.
        int i = AccessibilityStateCodec.readValue("\u06e6\u06e1\u06e7");
        // The loop exits only through the return state. Every other case either sets i and
        // continues, or breaks to the shared step after the switch.
        while (true) {
            switch (i) {
                case 56326:
                    i = MbmsSeedCodec.seedA / ViewHexStringCodec.maskA + 1753484;
                    continue;
                case 1749818:
                    break;
                case 1753484:
                    // A negative click not marked dismiss jumps to a state computed from two flag
                    // fields plus a constant. One marked dismiss breaks out to the shared step
                    // below.
                    if (!model.getNegative().getClick().isDismiss()) {
                        i = (ResourceStateFlags.flagsA | GraphicsFlags.flagsB) + 1755033;
                        continue;
                    }
                    break;
                case 1753570:
                    // The negative click is handed to the helper with the stored
                    // context. Handling and dismissal sit in separate states, so the state
                    // sequence decides their order.
                    helper.handleButtonClick(context, model.getNegative().getClick());
                    if (GraphicsCounter.colorB <= 0) {
                        AccessibilityViewState.timeoutA = 40;
                        i = WidgetStateCodec.readValue("\u06e6\u06e4\u06e0");
                        continue;
                    }
                    i = GsonStateCodec.readValue("\u06e8\u06e6\u06e5");
                    continue;
                case 1755464:
                    // The dialog closes only when the state sequence reaches this case, not as
                    // part of handling the click.
                    dialog.dismiss();
                    i = WidgetStateCodec.readValue("\u06e6\u06e4\u06e0");
                    continue;
                case 1755559:
                    return;
                default:
                    continue;
            }
            // Every case that breaks lands here, and the sign of LocationConfig.valueA picks how
            // the next state is computed.
            i = LocationConfig.valueA >= 0 ? AccessibilityStateCodec.readValue("\u06e5\u06e7\u06df")
                    : (CoreFlags.flagsC | ViewFlags.flagsA) + 1753068;
        }
    }
}
