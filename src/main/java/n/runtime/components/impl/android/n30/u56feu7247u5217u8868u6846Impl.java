/*
 * Shows a list of items as a grid of image tiles, each with an optional badge, title and subtitle,
 * and reports clicks, long clicks and scroll stops as events. createFocusView builds the grid, the
 * shared item list, the set of loaded positions and the adapter, so it must run before the adapter
 * is used. The adapter reads its display settings from the outer object's fields on every getView.
 * Images come from the image loader when both loader and options are set, and from local files or
 * assets otherwise. The grid can measure to its full content height so that it does not scroll by
 * itself.
 */
package n.runtime.components.impl.android.n30;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dialog.EventDispatcher;
import app.dialog.Bootstrap;
import app.dialog.Consumer;
import app.dialog.ResourceUtil;
import app.dialog.ViewListener;
import n.runtime.android.mainActivity;
import app.dialog.FocusHandler;

public class u56feu7247u5217u8868u6846Impl extends FocusHandler 
		implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener,
		AdapterView.OnItemLongClickListener, ViewListener {

	/**
	 * The loader path is used only when both this and imageLoader are non-null; otherwise getView
	 * falls back to getDrawable.
	 */
	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader;

	/**
	 * Passed to displayImage only on the first display of a position, and only when loadOnce is
	 * set.
	 */
	ImageLoadingListener loadingListener;

	private String fontPath;
	/**
	 * A value of 1 selects FIT_XY, 2 selects CENTER_INSIDE, and any other value selects
	 * FIT_CENTER.
	 */
	private int scaleType;
	private boolean htmlEnabled;
	
	private int horizontalSpacing;
	private int verticalSpacing;
	private int numColumns;
	
	/**
	 * A value of -1 leaves the tile background unset.
	 */
	private int itemBackgroundRes;
	/**
	 * Tile sizes and margin are in dp and converted by toPixels. Negative values pass through
	 * unchanged, so MATCH_PARENT (-1) and WRAP_CONTENT (-2) still work.
	 */
	private int itemWidth;
	private int itemHeight;
	private int itemMargin;
	
	/**
	 * When true, NoScrollGridView measures itself to its full content height.
	 */
	private boolean wrapHeight;
	/**
	 * Returned from onItemLongClick; true consumes the long press, so no click follows it.
	 */
	private boolean consumeLongClick;
	
	private boolean loadOnce;
	private boolean titleVisible;
	private boolean subTitleVisible;
	/**
	 * Positions already shown once, so loadingListener is attached only on their first display.
	 */
	private Set<Integer> loadedPositions;
	private ImageAdapter adapter;
	/**
	 * The adapter holds this same list instance, so it reads whatever this list contains.
	 */
	private List<Map<String, String>> items;
	
	/**
	 * Text sizes are scaled through Bootstrap when it is ready, and applied as plain sp sizes
	 * otherwise.
	 */
	private float textSize;
	private int textColor;
	private int textBackgroundColor;
	private float subTextSize;
	private int subTextColor;
	private int subBackgroundColor;
	/**
	 * Applied only when a tile's views are first built, so changing it later does not affect
	 * reused tiles.
	 */
	private boolean singleLine;
	
	protected u56feu7247u5217u8868u6846Impl(Consumer container) {
		super(container);
	}
	
	@Override
	public View createFocusView() {
		// The item list and loadedPositions are created fresh here, so each call discards earlier
		// data and load history. Column count and spacing are read now, so later changes to them
		// do not reach this grid.
		GridView gridView = new NoScrollGridView(mainActivity.getContext());
		gridView.setNumColumns(numColumns);
		gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		gridView.setGravity(Gravity.CENTER);
		gridView.setPadding(0, 0, 0, 0);
		gridView.setHorizontalSpacing(horizontalSpacing);
		gridView.setVerticalSpacing(verticalSpacing);
		
		items = new ArrayList<Map<String, String>>();
		loadedPositions = new HashSet<Integer>();
		adapter = new ImageAdapter(mainActivity.getContext(), items);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(this);
		gridView.setOnItemLongClickListener(this); 
		gridView.setOnScrollListener(this); 
		gridView.setCacheColorHint(Color.TRANSPARENT);
		return gridView;
	}

	@Override 
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) { 
		fireItemClick(position);
	}

	@Override 
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) { 
		fireItemLongClick(position); 
		// The returned value decides whether the grid still delivers a click after the long press.
		return consumeLongClick; 
	}
	/**
	 * Latest scroll position, stored on every onScroll so that the idle handler can report it.
	 */
	private int firstVisible, visibleCount, totalCount;
	@Override 
	public void onScroll(AbsListView view, int firstVisible, int visibleCount, int totalCount) { 
		this.firstVisible = firstVisible;
		this.visibleCount = visibleCount;
		this.totalCount = totalCount;
	}
	
	@Override 
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		// Only the change to idle fires the event, so a fling reports one scroll event with its
		// final position instead of one per frame.
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			fireScroll(firstVisible, visibleCount, totalCount);
			break;
		}
	}
	
	/** 滚动事件 */
	public void fireScroll(int firstVisibleItemIdx, int visibleItemCount, int totalItemCount) {
		// Dispatches the values in this order: first visible index, visible count, total count.
		EventDispatcher.dispatch(this, TextCodec.decodeString(""), firstVisibleItemIdx, visibleItemCount, totalItemCount); 
	}
	/**
	 * 项点击事件
	 * @param position 点击的图片位置
	 */
	public void fireItemClick(int position) {
		EventDispatcher.dispatch(this, TextCodec.decodeString(""), position);
	}
	
	/**
	 * 项长按事件
	 * @param position 长按的图片位置
	 */
	public void fireItemLongClick(int position) {
		EventDispatcher.dispatch(this, TextCodec.decodeString(""), position);
	}
	
	
	/**
	 * Builds each tile as a vertical LinearLayout. It holds an image container (image, top-right
	 * badge and bottom title overlay) with the subtitle below it. Views are reused through
	 * ViewHolder tags.
	 */
	class ImageAdapter extends BaseAdapter {
		private Context context;
		private List<Map<String, String>> items;
		public ImageAdapter(Context context, List<Map<String, String>> items) {
			this.context = context;
			this.items = items;
		}
		
		@Override
		public int getCount() {
			return items.size();
		}
		
		@Override
		public Object getItem(int position) {
			// No item object or id is exposed; the click handlers pass only the position.
			return null;
		}
	
		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			// Returns null rather than a view when the list is empty.
			if (items.size() == 0) {
				return null;
			}
			
			ViewHolder holder;
			// New tiles get their structure and fixed styling here. A reused convertView keeps the
			// background, single-line and background-color settings it was built with.
			if (convertView == null) {

				holder = new ViewHolder();
				
				LinearLayout linearLayout = new LinearLayout(context);
				linearLayout.setOrientation(LinearLayout.VERTICAL);
				
				if (itemBackgroundRes != -1) {
					linearLayout.setBackgroundResource(itemBackgroundRes);
				}
				
				// The image container is sized from itemWidth and itemHeight; for example, 100 dp
				// at density 2.0 gives 200 px.
				LinearLayout.LayoutParams layoutParams =    
			        new LinearLayout.LayoutParams( 
			        		toPixels(itemWidth), toPixels(itemHeight));
				
				layoutParams.gravity = Gravity.CENTER;

				layoutParams.setMargins(
						toPixels(itemMargin), 
						toPixels(itemMargin), 
						toPixels(itemMargin), 
						toPixels(itemMargin));
				
				RelativeLayout imgContainer = new RelativeLayout(context);
				RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
				param.addRule(RelativeLayout.CENTER_IN_PARENT);

				holder.imageView = new ImageView(context);
				imgContainer.addView(holder.imageView, param);

				// The badge is a 20 dp square pinned to the container's right edge.
				param = new RelativeLayout.LayoutParams(toPixels(20), toPixels(20));
				param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				
				holder.badgeView = new TextView(context);
				holder.badgeView.setLayoutParams(param);
				imgContainer.addView(holder.badgeView, param);

				holder.titleView = new TextView(context);
				if (singleLine) {
					holder.titleView.setSingleLine(true);
					holder.titleView.setEllipsize(TextUtils.TruncateAt.valueOf(TextCodec.decodeString("")));
				}
				holder.titleView.setBackgroundColor(textBackgroundColor);
				holder.titleView.setGravity(Gravity.CENTER);
				param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				// The title overlays the bottom of the image rather than sitting below it.
				param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				imgContainer.addView(holder.titleView, param);

				linearLayout.addView(imgContainer, layoutParams);

				layoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				layoutParams.gravity = Gravity.CENTER;

				holder.subTitleView = new TextView(context);
				if (singleLine) {
					holder.subTitleView.setSingleLine(true);
					holder.subTitleView.setEllipsize(TextUtils.TruncateAt.valueOf(TextCodec.decodeString("")));
				}
				holder.subTitleView.setBackgroundColor(subBackgroundColor);
				holder.subTitleView.setGravity(Gravity.CENTER);
				holder.subTitleView.setLayoutParams(layoutParams);
				linearLayout.addView(holder.subTitleView, layoutParams);
				
				convertView = linearLayout;
				convertView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			// Each item is a map of strings; the values read from it serve in turn as image
			// source, badge count, title and subtitle.
			String val = items.get(position).get(TextCodec.decodeString(""));
			if (scaleType == 1)
				holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			else if (scaleType == 2)
				holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			else
				holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			
			if (displayOptions != null && imageLoader != null) {
				// With loadOnce, loadingListener is attached only the first time a position is
				// shown. Later displays of that position, such as after scrolling back, load
				// without it.
				if (loadOnce) {
					Integer key = new Integer(position);
					if (!loadedPositions.contains(key)) {
						loadedPositions.add(key);
						imageLoader.displayImage(val, holder.imageView, displayOptions, loadingListener);
					} else {
						imageLoader.displayImage(val, holder.imageView, displayOptions);
					}
				} else {
					imageLoader.displayImage(val, holder.imageView, displayOptions);
				}
			} else {
				// Without a loader, the image is set as the view's background from a file or
				// asset, or cleared when getDrawable returns null.
				holder.imageView.setBackgroundDrawable(getDrawable(val));
			}
			
			val = items.get(position).get(TextCodec.decodeString(""));
			// The badge value must parse as an integer; a missing or non-numeric value makes
			// parseInt throw. Counts above zero show as badge text; otherwise the badge is hidden
			// but keeps its space.
			if (Integer.parseInt(val) > 0) {
				holder.badgeView.setBackgroundResource(
						ResourceUtil.getResourceId(TextCodec.decodeString(""), ""));
				holder.badgeView.setVisibility(View.VISIBLE);
				holder.badgeView.setTextSize(9);
				holder.badgeView.setTextColor(Color.WHITE);
				holder.badgeView.setGravity(Gravity.CENTER);
				holder.badgeView.setText(val);
			} else {
				holder.badgeView.setVisibility(View.INVISIBLE);
			}
			
			// When Bootstrap is ready, the size is scaled and applied in raw pixels; otherwise it
			// is applied in sp.
			if (Bootstrap.isReady()) {
				holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Bootstrap.scale(textSize));	
			} else {
				holder.titleView.setTextSize(textSize);	
			}
			holder.titleView.setTextColor(textColor);
			if (titleVisible)
				holder.titleView.setVisibility(View.VISIBLE);
			else
				holder.titleView.setVisibility(View.GONE);
			
			// fontPath is dereferenced here, so it must be set before views are bound. The
			// typeface is created again on every bind.
			if (!fontPath.equals(TextCodec.decodeString("")))
				setFont(holder.titleView, fontPath);	
			
			if (htmlEnabled) {
				val = items.get(position).get(TextCodec.decodeString(""));
				setHtmlText(holder.titleView, val);
			} else {
				val = items.get(position).get(TextCodec.decodeString(""));
				holder.titleView.setText(val);
			}
			
			if (Bootstrap.isReady()) {
				holder.subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Bootstrap.scale(subTextSize));
			} else {
				holder.subTitleView.setTextSize(subTextSize);
			}
			
			holder.subTitleView.setTextColor(subTextColor);
			
			if (subTitleVisible)
				holder.subTitleView.setVisibility(View.VISIBLE);
			else
				holder.subTitleView.setVisibility(View.GONE);
			
			if (!fontPath.equals(TextCodec.decodeString("")))
				setFont(holder.subTitleView, fontPath);
		
			if (htmlEnabled) {
				val = items.get(position).get(TextCodec.decodeString(""));
				setHtmlText(holder.subTitleView, val);
			} else {
				val = items.get(position).get(TextCodec.decodeString(""));
				holder.subTitleView.setText(val);
			}
			
			return convertView;
		}
		
		/**
		 * Inline images in the HTML name a drawable resource id as their source, and a non-numeric
		 * source makes parseInt throw. Bounds are set to the intrinsic size because Html draws an
		 * image only within its bounds.
		 */
		private void setHtmlText(TextView textView, String val) {
			textView.setText(Html.fromHtml(val, new Html.ImageGetter(){
				@Override
				public Drawable getDrawable(String source) {		
					int id = Integer.parseInt(source);	
					Drawable d = mainActivity.getContext().getResources().getDrawable(id);
					d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
					return d;
				}
			}, null));
			textView.invalidate();
		}
		
		private void setFont(TextView textView, String fontPath) {
			Typeface typeface;
			// A path with this prefix is read from the file system; anything else is treated as an
			// asset path.
			if (fontPath.startsWith(TextCodec.decodeString(""))) {
				typeface = Typeface.createFromFile(fontPath);
			} else {
				typeface = Typeface.createFromAsset(
						mainActivity.getContext().getAssets(), fontPath);
			}
			textView.setTypeface(typeface); 
		}
		
		/**
		 * Converts dp to px, rounding to nearest. For example, 20 dp at density 1.5 gives 30.5,
		 * which truncates to 30. Negative layout constants are returned unchanged.
		 */
		private int toPixels(int value) {
			if (value < 0) {
				return value;
			}
			return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
		}
		
		/**
		 * Returns null for an empty name, a missing file or an asset that cannot be opened, and IO
		 * errors are swallowed. The asset stream is closed after decoding.
		 */
		private Drawable getDrawable(String fullFileName) {
			if (fullFileName.length() > 0) {
				// 本地文件
				if (fullFileName.startsWith(TextCodec.decodeString(""))) {
					File imgFile = new File(fullFileName);
			        if (imgFile.exists()) {
				        return Drawable.createFromPath(fullFileName);
			        }
				} else { // Assets
					InputStream is = null;
	    			try {
						is = context.getResources().getAssets().open(fullFileName);
					} catch (IOException e) {
					}
	        		if (is != null) {
	    				Drawable drawable = Drawable.createFromStream(is, fullFileName);
	    				try {
	    					is.close();
	    				} catch (IOException e) {
	    				}
	    				return drawable;
	        		}
				}
			}
			return null;
		}
	}
	
	
	/**
	 * Kept as each tile's tag, so a reused tile's child views are reached without rebuilding them.
	 */
	public final class ViewHolder {
		public ImageView imageView;
		public TextView titleView;
		public TextView subTitleView;
		public TextView badgeView;
	}
	
	
	public class NoScrollGridView extends GridView {
		public NoScrollGridView(Context context) {
			super(context);
		}
		
	    @Override
	    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	        int expandSpec;
	        // With wrapHeight, the grid is offered a very large AT_MOST height that still fits a
	        // MeasureSpec's size bits. It then measures every row and can sit inside a scrolling
	        // parent without scrolling itself.
	        if (wrapHeight) {
		        expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
	        } else {
	        	expandSpec = heightMeasureSpec;
	        }
	        super.onMeasure(widthMeasureSpec, expandSpec);
	    }
	}

}
