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

import com.jalmelix.appyz.core.u6e6u6e6u6e6u6e0;
import com.jalmelix.appyz.core.accessibilityservice._u6e8u6e4u6e8u6e3;
import com.jalmelix.appyz.core.content._u6dfu6e6u6e3u6e3u6e0;
import com.jalmelix.appyz.core.content.res._u6e3u6e8u6e2u6e4;
import com.jalmelix.appyz.core.database.sqlite._u6e4u6e4u6e8u6df;
import com.app.core.internal.view.u6e6u6e5u6e7u6e3;
import com.jalmelix.appyz.core.telephony._u6e2u6e0u6e0u6e7;
import com.jalmelix.appyz.core.text.util._u6dfu6e6u6e0u6df;
import com.jalmelix.appyz.gson._u6dfu6e3u6e6u6e6u6df;
import com.jalmelix.appyz.lifecycle._u6e4u6e8u6e7u6df;
import com.jalmelix.appyz.recyclerview.widget._u6e2u6e2u6e7u6e0;

public class TaskAdapter extends BaseAbstractAdapter {

    private Context context;
    public TaskAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        return new Holder(parent);
    }

    public class Holder extends BaseViewHolder {

        private static final short[] short_ = {};
        private AppSponsorModel.AppItem task;
        private TextView tvName;
        private TextView button;

        public Holder(ViewGroup parent) {
            super(new LinearLayout(parent.getContext()));
            LinearLayout linearLayout = (LinearLayout) itemView;
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout.setPadding(0, convertDpToPixels(8), 0, convertDpToPixels(8));

            tvName = new TextView(parent.getContext());
            tvName.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            tvName.setTextSize(16);
            String textColor = k_2.ʽᵎˊᵔﹶˑﹶﾞˑﾞʼʼʿʼﾞˆˏﹶﾞⁱ(nb.decode(l_2.ᵢᵢᐧˏיᐧʽˊʾˋᴵᵔʿـᵢˉٴˑﹶʾ(_u6dfu6e6u6e0u6df._۟ۡۦۨۡ(short_,
                    0, 166, 3244), u6e6u6e5u6e7u6e3.ۥۣۥۣ(short_, 166, 22, 431))),
                    _u6e4u6e4u6e8u6df._۟ۦ۟ۡۡ(short_, 188, 22, 2924));
            tvName.setTextColor(Color.parseColor(textColor));

            button = new TextView(parent.getContext());
            button.setLayoutParams(new LinearLayout.LayoutParams(convertDpToPixels(70), convertDpToPixels(30)));
            button.setText(k_2.ʽᵎˊᵔﹶˑﹶﾞˑﾞʼʼʿʼﾞˆˏﹶﾞⁱ(nb.decode(l_2.ᵢᵢᐧˏיᐧʽˊʾˋᴵᵔʿـᵢˉٴˑﹶʾ(u6e6u6e5u6e7u6e3.ۥۣۥۣ(short_,
                    210, 166, 487), _u6e3u6e8u6e2u6e4.ۥ۠ۦ۟(short_, 376, 22, 1214))),
                    _u6e2u6e0u6e0u6e7._۟ۢۡۦۡ(short_, 398, 22, 2684)));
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
                    Intent intent = new Intent(k_2.ʽᵎˊᵔﹶˑﹶﾞˑﾞʼʼʿʼﾞˆˏﹶﾞⁱ(nb.decode(l_2.ᵢᵢᐧˏיᐧʽˊʾˋᴵᵔʿـᵢˉٴˑﹶʾ(u6e6u6e6u6e6u6e0._ۤۢ۠ۦ(short_,
                            420, 294, 1456),
                            _u6e2u6e2u6e7u6e0._۟ۢۥۣۨ(short_, 714, 22, 3197))),
                            _u6e4u6e8u6e7u6df._۟ۢۥۤ۟(short_, 736, 22, 564)), Uri.parse(url));
                    itemView.getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public void bindData(final AppSponsorModel.AppItem task) {
            this.task = task;
            tvName.setText(task.getName());

            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setCornerRadius(convertDpToPixels(400));
            shape.setStroke(convertDpToPixels(1), Color.parseColor(k_2.ʽᵎˊᵔﹶˑﹶﾞˑﾞʼʼʿʼﾞˆˏﹶﾞⁱ(nb.decode(l_2.ᵢᵢᐧˏיᐧʽˊʾˋᴵᵔʿـᵢˉٴˑﹶʾ(_u6dfu6e6u6e3u6e3u6e0._۟ۥۢۦۣ(short_,
                    758, 166, 2190), _u6dfu6e3u6e6u6e6u6df._۟ۧۥۥۧ(short_, 924, 22, 1034))),
                    _u6e8u6e4u6e8u6e3._ۣ۟ۥۢ(short_, 946, 22, 2989))));
            button.setBackground(shape);

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openUrl();
                }
            });
        }
    }

    private int convertDpToPixels(int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
