/*
 * Builds the sponsor dialog's content in code: a vertical layout holding the link text, then one
 * row per sponsored app. The buttons are given their real listeners only after the dialog is
 * shown. Each button and link ends up starting an activity built from an intent action and a URI
 * value.
 */
package com.jalmelix.appyz;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;

/**
 * Puts up the sponsor dialog and carries out what its buttons and links ask for.
 */
class AppSponsorHelper {

    void show(Context context, AppSponsorModel model) {
        // The rows are added straight into this layout, one view per app, with no recycling.
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        SpanTextView spanTextView = new SpanTextView(context);
        spanTextView.setText(model.getText(), model.getLinks());
        spanTextView.setOnTextLinkClickListener(new SponsorLinkClickListener(this, context));
        content.addView(spanTextView);
        // A null or empty app list adds no rows, leaving only the text.
        if (model.getApps() != null && !model.getApps().isEmpty()) {
            TaskAdapter adapter = new TaskAdapter(context);
            for (AppSponsorModel.AppItem app : model.getApps()) {
                // Each app gets its own holder created against the layout, and its view is added
                // right after binding.
                BaseViewHolder holder = adapter.onCreateViewHolder(content, 0);
                holder.bindData(app);
                content.addView(holder.itemView);
            }
        }
        // The buttons get null listeners here, and the negative and positive buttons must both be
        // non-null in the model because their labels are read.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(content)
                .setNegativeButton(model.getNegative().getLabel(), null)
                .setPositiveButton(model.getPositive().getLabel(), null)
                .create();
        dialog.show();
        // getButton only returns the buttons once show has run, so these listeners must be set
        // after show. Setting them this way replaces the dialog's built-in handling, so a click no
        // longer closes the dialog by itself and the listener must dismiss it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setOnClickListener(new SponsorNegativeClickListener(this, model, dialog, context));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(new SponsorPositiveClickListener(this, model, dialog, context));
    }

    void handleButtonClick(Context context, AppSponsorModel.Click click) {
        handleClickAction(context, click.getAction(), click.getValue());
    }

    /**
     * Parses the value as a URI and starts an activity for that action, which throws if no
     * activity on the device handles the intent.
     */
    void handleClickAction(Context context, String action, String value) {
        context.startActivity(new Intent(action, Uri.parse(value)));
    }
}
