/*
 * Builds one tab of a bottom bar: a RelativeLayout holding a vertical LinearLayout with an icon
 * above a label. The constructor stores two bitmaps and two text colors, and setActive switches
 * the icon and label between the active and inactive pair. The constructor sets no bitmap on the
 * icon, so the icon stays empty until setActive is called. setFontSize and setHeight change only
 * the label.
 */
package n.runtime.components.impl.android.bottombar;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class QQBottomItem extends RelativeLayout {
    private TextView textView;
    private ImageView iconView;

    private int activeTextColor;
    private int inactiveTextColor;

    private Bitmap activeIcon;
    private Bitmap inactiveIcon;

    private String text;
    public String getText() {
        return text;
    }

    /**
     * Swaps colour and bitmap together so the label and icon always show the same state.
     */
    public void setActive(boolean active) {
        if (active) {
            textView.setTextColor(activeTextColor);
            iconView.setImageBitmap(activeIcon);
        } else {
            textView.setTextColor(inactiveTextColor);
            iconView.setImageBitmap(inactiveIcon);
        }
    }

    public void setFontSize(int size){
        // TextView.setTextSize with one argument reads the value in scaled pixels.
        textView.setTextSize(size);
    }

    public void setHeight(int height){
        // The cast holds because the constructor added textView with LinearLayout.LayoutParams;
        // changing that container type would break it.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) textView.getLayoutParams();
        param.height = height;
        textView.setLayoutParams(param);
    }

    public QQBottomItem(Context context, String text, Bitmap activeIcon, Bitmap inactiveIcon, int activeTextColor,
            int inactiveTextColor) {
        super(context);
        this.text = text;
        this.activeIcon = activeIcon;
        this.inactiveIcon = inactiveIcon;
        this.activeTextColor = activeTextColor;
        this.inactiveTextColor = inactiveTextColor;
        iconView = new ImageView(context);
        textView = new TextView(context);
        textView.setText(text);
        // Children are stacked in the order they are added, which puts the icon above the label.
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(iconView);
        // The label gets explicit wrap-content params that setHeight later reads and edits.
        layout.addView(textView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(layout);
    }

}
