package com.jalmelix.appyz;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;

/**
 * Puts up the sponsor dialog and carries out what its buttons and links ask for. It holds no
 * anonymous class: javac would name one AppSponsorHelper$1$1, which is the negative-button listener.
 */
class AppSponsorHelper$1 {

    void show(Context context, AppSponsorModel model) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        SpanTextView spanTextView = new SpanTextView(context);
        spanTextView.setText(model.getText(), model.getLinks());
        spanTextView.setOnTextLinkClickListener(new AppSponsorHelper$1$3(this, context));
        content.addView(spanTextView);
        if (model.getApps() != null && !model.getApps().isEmpty()) {
            TaskAdapter adapter = new TaskAdapter(context);
            for (AppSponsorModel.AppItem app : model.getApps()) {
                BaseViewHolder holder = adapter.onCreateViewHolder(content, 0);
                holder.bindData(app);
                content.addView(holder.itemView);
            }
        }
        AlertDialog create = new AlertDialog.Builder(context)
                .setView(content)
                .setNegativeButton(model.getNegative().getLabel(), null)
                .setPositiveButton(model.getPositive().getLabel(), null)
                .create();
        create.show();
        create.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setOnClickListener(new AppSponsorHelper$1$1(this, model, create, context));
        create.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(new AppSponsorHelper$1$2(this, model, create, context));
    }

    static void _$$Nest$mhandleButtonClick(AppSponsorHelper$1 self, Context context, AppSponsorModel.Click click) {
        self.handleButtonClick(context, click);
    }

    static void _$$Nest$mhandleClickAction(AppSponsorHelper$1 self, Context context, String action, String value) {
        self.handleClickAction(context, action, value);
    }

    private void handleButtonClick(Context context, AppSponsorModel.Click click) {
        handleClickAction(context, click.getAction(), click.getValue());
    }

    private void handleClickAction(Context context, String action, String value) {
        context.startActivity(new Intent(action, Uri.parse(value)));
    }
}
