/*
 * Shows a list of sponsor app items, each as one horizontal row built in code: a name label that
 * fills the spare width and a small outlined button beside it. onCreateViewHolder makes a Holder
 * that builds the row's views, and bindData fills them from an AppSponsorModel.AppItem and stores
 * that item. Tapping the button makes openUrl send an Intent with the item's URL to start an
 * activity. Pixel sizes come from convertDpToPixels, which uses the Context kept by the adapter.
 */
package com.jalmelix.appyz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import n.runtime.components.impl.android.bottombar.Constants;

public class TaskAdapter extends BaseAbstractAdapter {

    /**
     * Kept only so convertDpToPixels can read the display density; the row views themselves are
     * created with the parent's context.
     */
    private Context context;
    public TaskAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout.
        return new Holder(parent);
    }

    public class Holder extends BaseViewHolder {

        private static final short[] short_ = {};
        /**
         * Set by bindData and read by openUrl when the button is tapped; it is null before the
         * first bind, and openUrl then does nothing.
         */
        private AppSponsorModel.AppItem task;
        private TextView tvName;
        private TextView button;

        public Holder(ViewGroup parent) {
            // The root LinearLayout is created here and later reached through itemView, which the
            // next line casts back.
            super(new LinearLayout(parent.getContext()));
            LinearLayout linearLayout = (LinearLayout) itemView;
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout.setPadding(0, convertDpToPixels(8), 0, convertDpToPixels(8));

            tvName = new TextView(parent.getContext());
            // Width 0 with weight 1 lets the name take whatever width is left after the fixed 70dp
            // button.
            tvName.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            tvName.setTextSize(16);
            // Computed once per holder and reused for the button text colour; Color.parseColor
            // throws IllegalArgumentException if the string is not a colour it recognises.
            String textColor = k_2.ʽᵎˊᵔﹶˑﹶﾞˑﾞʼʼʿʼﾞˆˏﹶﾞⁱ(nb.decode(l_2.ᵢᵢᐧˏיᐧʽˊʾˋᴵᵔʿـᵢˉٴˑﹶʾ(Constants.xorChars(short_,
                    0, 166, 3244), Constants.xorChars(short_, 166, 22, 431))),
                    Constants.xorChars(short_, 188, 22, 2924));
            tvName.setTextColor(Color.parseColor(textColor));

            button = new TextView(parent.getContext());
            button.setLayoutParams(new LinearLayout.LayoutParams(convertDpToPixels(70), convertDpToPixels(30)));
            button.setText(k_2.ʽᵎˊᵔﹶˑﹶﾞˑﾞʼʼʿʼﾞˆˏﹶﾞⁱ(nb.decode(l_2.ᵢᵢᐧˏיᐧʽˊʾˋᴵᵔʿـᵢˉٴˑﹶʾ(Constants.xorChars(short_,
                    210, 166, 487), Constants.xorChars(short_, 376, 22, 1214))),
                    Constants.xorChars(short_, 398, 22, 2684)));
            button.setTextSize(12);
            button.setTextColor(Color.parseColor(textColor));
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, convertDpToPixels(4), 0, convertDpToPixels(4));

            linearLayout.addView(tvName);
            linearLayout.addView(button);
        }

        @Override
        public void bindData(Object item) {
            bindData((AppSponsorModel.AppItem) item);
        }

        private void openUrl() {
            if (task != null) {
                try {
                    String url = task.getUrl();
                    // The action string comes from the same k_2/nb/l_2 chain and the data is the
                    // parsed URL; any exception, such as no activity handling the Intent, is
                    // caught and printed so a tap cannot crash the list.
                    Intent intent = new Intent(k_2.ʽᵎˊᵔﹶˑﹶﾞˑﾞʼʼʿʼﾞˆˏﹶﾞⁱ(nb.decode(l_2.ᵢᵢᐧˏיᐧʽˊʾˋᴵᵔʿـᵢˉٴˑﹶʾ(Constants.xorChars(short_,
                            420, 294, 1456),
                            Constants.xorChars(short_, 714, 22, 3197))),
                            Constants.xorChars(short_, 736, 22, 564)), Uri.parse(url));
                    itemView.getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Runs again each time a recycled holder is rebound, replacing task and creating a new
         * background drawable and click listener.
         */
        public void bindData(final AppSponsorModel.AppItem task) {
            this.task = task;
            tvName.setText(task.getName());

            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            // A radius far larger than the 30dp button height makes the ends draw as full
            // semicircles, giving a pill shape.
            shape.setCornerRadius(convertDpToPixels(400));
            shape.setStroke(convertDpToPixels(1), Color.parseColor(k_2.ʽᵎˊᵔﹶˑﹶﾞˑﾞʼʼʿʼﾞˆˏﹶﾞⁱ(nb.decode(l_2.ᵢᵢᐧˏיᐧʽˊʾˋᴵᵔʿـᵢˉٴˑﹶʾ(Constants.xorChars(short_,
                    758, 166, 2190), Constants.xorChars(short_, 924, 22, 1034))),
                    Constants.xorChars(short_, 946, 22, 2989))));
            button.setBackground(shape);

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // openUrl reads the task field at click time, so a tap opens the item most
                    // recently bound to this holder.
                    openUrl();
                }
            });
        }
    }

    private int convertDpToPixels(int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 30dp at density 2.625
        // gives 78.75 + 0.5 = 79.25, so 79 rather than the 78 that truncation alone would give.
        return (int) (dp * density + 0.5f);
    }
}
