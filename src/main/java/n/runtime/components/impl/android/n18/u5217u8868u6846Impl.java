/*
 * Backs a list component with a platform ListView. createFocusView builds the view, an empty item
 * list and the adapter, and registers this object as the click, long-click and scroll listener.
 * ItemAdapter renders each row as a TextView styled from the shared fields (size, color, gravity,
 * single line, HTML mode) and fills it from that row's map. Clicks, long clicks and the scroll
 * position once scrolling stops go to EventDispatcher with this component as the source.
 * createFocusView must run before anything reads items.
 */
package n.runtime.components.impl.android.n18;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.dialog.Bootstrap;
import app.dialog.Consumer;
import app.dialog.EventDispatcher;
import n.runtime.components.impl.android.n30.TextCodec;
import app.dialog.FocusHandler;
import app.dialog.ListComponent;
import n.runtime.android.mainActivity;

public class u5217u8868u6846Impl extends FocusHandler implements AbsListView.OnScrollListener, android.widget.AdapterView.OnItemClickListener, android.widget.AdapterView.OnItemLongClickListener, ListComponent {
    /**
     * One map per row, with the row's text stored under a single key; stays null until
     * createFocusView runs.
     */
    private List<Map<String, String>> items;
    private ItemAdapter adapter;

    private float textSize;
    private int textColor;
    private boolean htmlMode;
    private boolean singleLine;
    private int gravity;
    private boolean expandToContent;

    /**
     * Returned from onItemLongClick; true consumes the long press, so the platform does not also
     * deliver it as a click.
     */
    private boolean longClickResult;

    protected u5217u8868u6846Impl(Consumer container) {
        super(container);
    }

    // html
    private void setHtmlText(TextView textview, String source) {
        //将字符数据转化成Spanned对象
        Spanned content = Html.fromHtml(source, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                //按资源 id 加载图片
                Drawable drawable = null;

                int resId;
                try {
                    resId = Integer.parseInt(source);
                } catch (NumberFormatException e) {
                    return null;
                }
                // getDrawable throws for an id that names no resource; the parse step above only
                // guards against non-numeric text.
                drawable = mainActivity.getContext().getResources().getDrawable(resId);
                //设置图片大小
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight());
                return drawable;
            }
        }, null);

        //填充到TextView控件
        textview.setText(content);
        textview.invalidate();
    }


    /**
     * Adapter whose positions serve as both item and id; getItem returns the index itself, not the
     * row's map.
     */
    class ItemAdapter extends BaseAdapter {
        final u5217u8868u6846Impl list;
        private ItemAdapter() {
            super();
            this.list = u5217u8868u6846Impl.this;
        }

        @Override
        public int getCount() {
            return list.items.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row keeps the padding, single-line, ellipsize and base gravity it got
            // when first created. Only size, color, gravity override and text are reapplied on
            // each call, so a later change to singleLine affects newly created rows only.
            TextView textView = (TextView) convertView;
            if (textView == null) {
                textView = new TextView(mainActivity.getContext());
                textView.setPadding(15, 15, 15, 15);

                if (this.list.singleLine) {
                    textView.setSingleLine(true);
                    textView.setEllipsize(TextUtils.TruncateAt.valueOf(TextCodec.decodeString("")));
                }

                textView.setGravity(4);
            }

            // 缩放
            if (Bootstrap.isReady()) textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Bootstrap.scale(this.list.textSize));
            else                       textView.setTextSize(this.list.textSize);
            textView.setTextColor(this.list.textColor);
            // A gravity below zero keeps what the row already has. Codes 3 and 5 to 11 pick a
            // corner or edge, and any other value, e.g. 4, falls back to left and vertically
            // centred.
            if (this.list.gravity > -1) {
                int g = 0;
                switch (this.list.gravity) {
                    case 3: {
                        // 左上
                        g = Gravity.LEFT | Gravity.TOP;
                        break;
                    }
                    case 5: {
                        // 左下
                        g = Gravity.LEFT | Gravity.BOTTOM;
                        break;
                    }
                    case 6: {
                        // 顶部
                        g = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                        break;
                    }
                    case 7: {
                        // 居中
                        g = Gravity.CENTER;
                        break;
                    }
                    case 8: {
                        // 底部
                        g = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                        break;
                    }
                    case 9: {
                        // 右上
                        g = Gravity.RIGHT | Gravity.TOP;
                        break;
                    }
                    case 10: {
                        // 最右
                        g = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                        break;
                    }
                    case 11: {
                        // 最右下
                        g = Gravity.RIGHT | Gravity.BOTTOM;
                        break;
                    }
                    default: {
                        // 默认 左
                        g = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                        break;
                    }
                }
                textView.setGravity(g);
            }

            if (this.list.htmlMode) {
                // Both branches read the row's map under the same key, so a missing key gives null
                // text.
                this.list.setHtmlText(textView, this.list.items.get(position).get(TextCodec.decodeString("")));
            }
            else {
                textView.setText(this.list.items.get(position).get(TextCodec.decodeString("")));
            }

            return textView;
        }
    }

    // View
    public class NoScrollListView extends ListView {
        final u5217u8868u6846Impl owner;

        public NoScrollListView(Context context) {
            super(context);
            owner = u5217u8868u6846Impl.this;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int height = heightMeasureSpec;
            // With expandToContent, the height spec becomes AT_MOST a very large bound, so the
            // list measures tall enough for every row instead of scrolling inside its parent. The
            // shift keeps the value within the spec's size bits.
            if (owner.expandToContent) {
                height = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthMeasureSpec, height);
        }
    }

    // event

    /**
     * @event 滑动 滚动停止时触发
     * @param  firstVisibleItem 第一个可见项目索引
     * @param  visibleItemCount 可见项目总数
     * @param  totalItemCount 项目总数
    */
    public void reportScrollPosition(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // This method and the two below it each hand an event name and their arguments to
        // EventDispatcher, with this component as the source.
        EventDispatcher.dispatch(this, TextCodec.decodeString(""), firstVisibleItem, visibleItemCount, totalItemCount);
    }

    /**
     * @event 项目单击 项目单击事件
     * @param  itemIndex 项目索引
    */
    public void reportItemClick(int itemIndex) {
        EventDispatcher.dispatch(this, TextCodec.decodeString(""), itemIndex);
    }

    /**
     * @event 项目长按 项目长按事件
     * @param  itemIndex 项目索引
    */
    public void reportItemLongClick(int itemIndex) {
        EventDispatcher.dispatch(this, TextCodec.decodeString(""), itemIndex);
    }

    @Override
    public View createFocusView() {
        NoScrollListView listView = new NoScrollListView(mainActivity.getContext());
        listView.setFocusable(true);
        // Each call replaces items and adapter, so rows added before a second call are dropped.
        this.items = new ArrayList<Map<String, String>>();
        this.adapter = new ItemAdapter();
        listView.setAdapter(this.adapter);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        listView.setOnScrollListener(this);
        // A transparent cache color hint stops the platform painting a solid background behind
        // rows while scrolling.
        listView.setCacheColorHint(Color.TRANSPARENT);
        return listView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        reportItemClick(position);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        reportItemLongClick(position);
        return longClickResult;
    }

    /**
     * Last values seen by onScroll, kept so the idle-state event can report the position outside
     * the scroll callback.
     */
    private int firstVisibleItem;
    private int visibleItemCount;
    private int totalItemCount;

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.firstVisibleItem = firstVisibleItem;
        this.visibleItemCount = visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // onScroll fires repeatedly while the list moves; only the change to idle sends an event,
        // using the latest stored values, e.g. first 10, visible 5, total 40.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // 停止滚动。
            reportScrollPosition(this.firstVisibleItem, this.visibleItemCount, this.totalItemCount);
        }
    }
}
