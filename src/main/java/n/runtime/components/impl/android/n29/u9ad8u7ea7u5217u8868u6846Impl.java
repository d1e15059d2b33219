/*
 * Shows a list of rows, each described by a map of strings, in a ListView whose row layout is
 * built in code, and reports user actions as events. createFocusView creates the row list, the
 * position set and the adapter, and registers this object as click, long-click, selection and
 * scroll listener. It must run before any row is bound or updated. The adapter's getView builds or
 * reuses a row view, then applies the current style fields and the row map's values to each part.
 * Row clicks, check box and button clicks, selection changes and scroll positions are sent through
 * EventDispatcher with this object as source.
 */
package n.runtime.components.impl.android.n29;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Html.ImageGetter;
import android.text.TextUtils.TruncateAt;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ListView;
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

import app.dialog.ActionListener;
import app.dialog.Bootstrap;
import app.dialog.Consumer;
import n.runtime.components.impl.android.n30.TextCodec;
import app.dialog.EventDispatcher;
import app.dialog.FocusHandler;
import app.dialog.ResourceUtil;
import n.runtime.android.mainActivity;

public class u9ad8u7ea7u5217u8868u6846Impl extends FocusHandler implements
		OnScrollListener, OnItemClickListener, OnItemLongClickListener,
		OnItemSelectedListener, ActionListener {

	/**
	 * Created in createFocusView. updateItemChecked calls notifyDataSetChanged on it, so it must
	 * exist before any check box is toggled.
	 */
	private ItemAdapter adapter;
	/**
	 * Row data, one map per row. The same list object is handed to the adapter, so changes to it
	 * show once the adapter is notified.
	 */
	private List<Map<String, String>> items;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	ImageLoadingListener imageLoadingListener;
	/**
	 * Positions whose icon has already been requested once with imageLoadingListener. Only
	 * consulted when cacheImages is true, and nothing in this class removes entries.
	 */
	private Set<Integer> loadedPositions;
	/**
	 * When true, every text part and the button label are parsed as HTML through setHtmlText
	 * instead of being set as plain text.
	 */
	private boolean htmlEnabled;

	private boolean iconVisible, subTextVisible, buttonVisible, checkVisible;

	private boolean cacheImages;

	private int subTextColor;

	/**
	 * Read only when a row view is first created, so changing it does not restyle rows already
	 * built and being recycled.
	 */
	private boolean singleLine;

	private int progressColor;

	/**
	 * 1 selects FIT_XY, 2 selects CENTER_INSIDE, and any other value selects FIT_CENTER for the
	 * icon.
	 */
	private int imageScaleMode;

	/**
	 * Like the other text sizes, this is passed through Bootstrap.scale and applied in pixels when
	 * Bootstrap is ready. Otherwise it is applied in TextView's default unit.
	 */
	private float mainTextSize;

	private int mainTextColor;

	/**
	 * Applied only when a row view is created. The title text color is applied on every bind.
	 */
	private int titleBackgroundColor;

	private float buttonTextSize;

	private int buttonTextColor;

	private int titleTextColor;

	private float titleTextSize;

	private float thirdTextSize;

	private int thirdTextColor;

	private float fourthTextSize;

	private int fourthTextColor;

	private float fifthTextSize;

	private int fifthTextColor;

	/**
	 * Returned from onItemLongClick. True tells the list the long press was handled, so no item
	 * click follows it.
	 */
	private boolean longClickConsumed;

	private int progressBackgroundColor;

	/**
	 * 1 hides both track and bar, 2 shows only the bar, and any other value shows both.
	 */
	private int progressMode;

	/**
	 * Last values reported by onScroll, read when scrolling goes idle.
	 */
	private int firstVisibleItem;

	private int visibleItemCount;

	private int totalItemCount;

	private float subTextSize;

	/**
	 * Icon and button sizes are in dp. Like singleLine, they are read only when a row view is
	 * first built.
	 */
	private int iconWidth;

	private int iconHeight;

	private int buttonWidth;

	private int buttonHeight;

	/**
	 * Read by NoScrollListView.onMeasure on every measure pass.
	 */
	private boolean wrapHeight;

	/**
	 * Converts dp to pixels using the screen density, rounding to nearest by adding 0.5 before
	 * truncating. For example, 5 dp at density 1.5 gives 7.5 + 0.5 = 8 px, and at density 2 gives
	 * 10.5, truncated to 10 px.
	 */
	private int dpToPx(int dp) {
		return (int)(dp * mainActivity.getContext().getResources().getDisplayMetrics().density + 0.5f);
	}
	
	protected u9ad8u7ea7u5217u8868u6846Impl(Consumer container) {
		super(container);
	}

	@Override
	public View createFocusView() {
		final NoScrollListView view = new NoScrollListView(mainActivity.getContext());
		view.setFocusable(true);
		// Each call replaces items and loadedPositions with new empty collections and binds a new
		// adapter to them.
		items = new ArrayList<Map<String, String>>();
		loadedPositions = new HashSet<Integer>();
		view.setAdapter(adapter = new ItemAdapter(mainActivity.getContext(), items));

		view.setOnItemClickListener(this);
		view.setOnItemLongClickListener(this);
		// A transparent cache color hint keeps the list from painting a solid fill behind rows
		// while scrolling, so row backgrounds stay visible.
		view.setCacheColorHint(Color.TRANSPARENT);
		view.setOnScrollListener(this);
		view.setOnItemSelectedListener(this);
		return view;
	}

	/**
	 * Binds each row map to a row view. View construction and binding are split so recycled rows
	 * are only rebound.
	 */
	class ItemAdapter extends BaseAdapter {
		private List<Map<String, String>> items;
		private Context context;

		public ItemAdapter(Context context, List<Map<String, String>> items) {
			this.context = context;
			this.items = items;
		}

		/**
		 * The ImageGetter treats each img source in the HTML as an integer resource id and loads
		 * that drawable at its intrinsic size; a non-numeric source makes parseInt throw. No tag
		 * handler is passed, so tags follow Html.fromHtml's default handling.
		 */
		private void setHtmlText(TextView textView, String src) {
			textView.setText(Html.fromHtml(src, new ImageGetter() {

				@Override
				public Drawable getDrawable(String source) {
					int sourceInt = Integer.parseInt(source);
					Drawable d = mainActivity.getContext().getResources()
							.getDrawable(sourceInt);
					// A drawable's bounds start empty, so without this the image span would draw
					// at zero size.
					d.setBounds(0, 0, d.getIntrinsicWidth(),
							d.getIntrinsicHeight());
					return d;
				}
			}, null));
			textView.invalidate();
		}

		// Loads a drawable from a file path or, otherwise, from the assets
		private Drawable getDrawable(String value) {
			// An empty value returns null, which leaves the view without a background drawable.
			if (value.length() > 0) {
				// Values with the decoded prefix are treated as file paths. A missing file yields
				// null rather than an exception.
				if (value.startsWith(TextCodec.decodeString(""))) {
					if (new File(value).exists())
						return Drawable.createFromPath(value);
				} else {
					// Any other value is an asset name. The try-with-resources closes the stream,
					// and an unreadable asset falls through to null.
					try (InputStream is = context.getResources().getAssets().open(value)) {
						return Drawable.createFromStream(is, value);
					} catch (IOException ex) {
					}
				}
			}
			return null;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		/**
		 * Builds the row hierarchy only when convertView is null, caching its parts in a
		 * ViewHolder tag. Every call then rebinds all parts from the current fields and the row
		 * map, because a recycled view still carries the previous row's state.
		 */
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			if (items.size() == 0)
				return null;
			final ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder(this);
				// A vertical row with the title on top, then a horizontal line holding the check
				// box, icon box, text column and side column.
				LinearLayout itemLayout = new LinearLayout(context);
				convertView = itemLayout;
				LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				itemLayout.setOrientation(LinearLayout.VERTICAL);

				holder.titleText = new TextView(context);
				holder.titleText.setPadding(dpToPx(5), dpToPx(2), 0,
						dpToPx(2));
				holder.titleText.setBackgroundColor(titleBackgroundColor);
				itemLayout.addView(holder.titleText, rowParams);
				LinearLayout contentRow = new LinearLayout(context);
				contentRow.setOrientation(LinearLayout.HORIZONTAL);
				contentRow.setVerticalGravity(Gravity.CENTER_VERTICAL);
				LinearLayout.LayoutParams checkBoxParams = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

				holder.checkBox = new CheckBox(context);
				holder.checkBox.setFocusable(false);
				holder.checkBox.setLayoutParams(checkBoxParams);
				contentRow.addView(holder.checkBox, checkBoxParams);

				RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.MATCH_PARENT);
				iconParams.addRule(RelativeLayout.CENTER_IN_PARENT);
				iconParams.setMargins(dpToPx(5), dpToPx(5), dpToPx(5),
						dpToPx(5));
				// The icon box is a RelativeLayout so the 20 dp badge can sit over the icon's
				// top-right corner.
				RelativeLayout iconLayout = new RelativeLayout(context);
				LinearLayout.LayoutParams iconLayoutParams = new LinearLayout.LayoutParams(dpToPx(iconWidth), dpToPx(iconHeight));
				holder.iconImage = new ImageView(context);
				holder.iconImage.setLayoutParams(iconParams);
				iconLayout.addView(holder.iconImage, iconParams);
				RelativeLayout.LayoutParams badgeParams = new RelativeLayout.LayoutParams(
						dpToPx(20), dpToPx(20));
				badgeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				holder.badgeText = new TextView(context);
				holder.badgeText.setLayoutParams(badgeParams);
				iconLayout.addView(holder.badgeText, badgeParams);
				contentRow.addView(iconLayout, iconLayoutParams);

				LinearLayout textColumn = new LinearLayout(context);
				LinearLayout.LayoutParams textColumnParams = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				// Weight 1 lets the text column take all the width left by the check box, icon box
				// and side column.
				textColumnParams.weight = 1;
				textColumn.setOrientation(LinearLayout.VERTICAL);

				LinearLayout.LayoutParams mainTextParams = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				mainTextParams.weight = 1;
				holder.mainText = new TextView(context);
				if (singleLine) {
					holder.mainText.setSingleLine(true);
					holder.mainText.setEllipsize(TruncateAt.valueOf(TextCodec.decodeString("")));
				}
				holder.mainText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
				holder.mainText.setPadding(0, dpToPx(5), 0, dpToPx(2));
				holder.mainText.setLayoutParams(mainTextParams);
				textColumn.addView(holder.mainText, mainTextParams);
				LinearLayout.LayoutParams progressFrameParams = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				progressFrameParams.weight = 1;
				// The progress track and bar share one frame with the sub text, which is added
				// last and so is drawn above them.
				FrameLayout progressFrame = new FrameLayout(context);
				FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(
						dpToPx(200), dpToPx(8), Gravity.CENTER_VERTICAL | Gravity.LEFT);
				holder.progressBackground = new TextView(context);
				progressFrame.addView(holder.progressBackground, progressParams);
				holder.progressBar = new TextView(context);
				// Track and bar both start at 200 dp by 8 dp. The bar's width is replaced on each
				// bind.
				progressFrame.addView(holder.progressBar, progressParams);
				holder.subText = new TextView(context);
				if (singleLine) {
					holder.subText.setSingleLine(true);
					holder.subText.setEllipsize(TruncateAt.valueOf(TextCodec.decodeString("")));
				}
				holder.subText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
				holder.subText.setPadding(0, dpToPx(2), 0, dpToPx(5));
				FrameLayout.LayoutParams subTextParams = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL | Gravity.LEFT);
				progressFrame.addView(holder.subText, subTextParams);
				textColumn.addView(progressFrame, progressFrameParams);
				LinearLayout.LayoutParams thirdTextParams = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				thirdTextParams.weight = 1;
				holder.thirdText = new TextView(context);
				holder.thirdText.setEllipsize(TruncateAt.valueOf(TextCodec.decodeString("")));
				holder.thirdText.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
				holder.thirdText.setPadding(0, 0, 0, dpToPx(5));
				holder.thirdText.setLayoutParams(thirdTextParams);
				textColumn.addView(holder.thirdText, thirdTextParams);

				// Right-aligned column holding the fourth text, the action button and the fifth
				// text, from top to bottom.
				LinearLayout sideColumn = new LinearLayout(context);
				sideColumn.setOrientation(LinearLayout.VERTICAL);
				LinearLayout.LayoutParams fourthTextParams = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				fourthTextParams.weight = 1;
				
				holder.fourthText = new TextView(context);
				holder.fourthText.setEllipsize(TruncateAt.valueOf(TextCodec.decodeString("")));
				holder.fourthText.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
				holder.fourthText.setPadding(dpToPx(5), dpToPx(5), dpToPx(5), dpToPx(2));
				holder.fourthText.setLayoutParams(fourthTextParams);
				sideColumn.addView(holder.fourthText, fourthTextParams);
				
				LinearLayout.LayoutParams actionButtonParams = new LinearLayout.LayoutParams(
						dpToPx(buttonWidth), dpToPx(buttonHeight));
				actionButtonParams.weight = 1;
				actionButtonParams.setMargins(dpToPx(5), 0, dpToPx(5), 0);
				holder.actionButton = new Button(context);
				holder.actionButton.setFocusable(false);
				sideColumn.addView(holder.actionButton, actionButtonParams);
				
				LinearLayout.LayoutParams fifthTextParams = new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				fifthTextParams.weight = 1;
				holder.fifthText = new TextView(context);
				holder.fifthText.setEllipsize(TruncateAt.valueOf(TextCodec.decodeString("")));
				holder.fifthText.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
				holder.fifthText.setPadding(dpToPx(5), dpToPx(2), dpToPx(5), dpToPx(5));
				holder.fifthText.setLayoutParams(fifthTextParams);
				sideColumn.addView(holder.fifthText, fifthTextParams);
				
				contentRow.addView(textColumn, textColumnParams);
				contentRow.addView(sideColumn, new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

				itemLayout.addView(contentRow, rowParams);

				// The holder is stored as the tag so the else branch can fetch the parts without
				// searching the hierarchy.
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			if (Bootstrap.isReady())
				holder.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						Bootstrap.scale(titleTextSize));
			else
				holder.titleText.setTextSize(titleTextSize);
			holder.titleText.setTextColor(titleTextColor);

			if (htmlEnabled) {
				setHtmlText(holder.titleText, items.get(position).get(TextCodec.decodeString("")));
			} else {
				holder.titleText.setText(items.get(position).get(TextCodec.decodeString("")));
			}

			// Every row map must hold a value under each key read here. A missing key gives null,
			// and calling equals on it throws.
			if (items.get(position).get(TextCodec.decodeString("")).equals(TextCodec.decodeString(""))) {
				holder.titleText.setVisibility(View.VISIBLE);
			} else {
				holder.titleText.setVisibility(View.GONE);
			}
			
			final CheckBox checkBox = holder.checkBox;
			if (items.get(position).get(TextCodec.decodeString("")).equals(TextCodec.decodeString(""))) {
				checkBox.setChecked(true);
			} else {
				checkBox.setChecked(false);
			}
			
			// Listeners are set on every bind because they capture this call's position. Otherwise
			// a recycled view would report the row it first showed.
			checkBox.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The row map is updated and the list redrawn before the event is dispatched.
					updateItemChecked(position, checkBox.isChecked());
					onCheckedChanged(position, checkBox.isChecked());
				}
			});
			
			if (isCheckVisible())
				checkBox.setVisibility(View.VISIBLE);
			else
				checkBox.setVisibility(View.GONE);

			if (imageScaleMode == 1) {
				holder.iconImage.setScaleType(ScaleType.FIT_XY);
			} else if (imageScaleMode == 2) {
				holder.iconImage.setScaleType(ScaleType.CENTER_INSIDE);
			} else {
				holder.iconImage.setScaleType(ScaleType.FIT_CENTER);
			}
			final String imageUrl = items.get(position).get(TextCodec.decodeString(""));
			// Icons go through the image loader only when both options and loader are set.
			// Otherwise the icon is loaded directly with getDrawable and set as the view's
			// background, not its image.
			if (displayOptions != null && imageLoader != null) {
				// With caching on, only the first display of a position passes
				// imageLoadingListener. Later binds of that position, such as after scrolling
				// back, load without the listener.
				if (cacheImages) {
					Integer cPosition = new Integer(position);
					if (!loadedPositions.contains(cPosition)) {
						loadedPositions.add(cPosition);
						imageLoader.displayImage(imageUrl, holder.iconImage,
								displayOptions, imageLoadingListener);
					} else {
						imageLoader.displayImage(imageUrl, holder.iconImage,
								displayOptions);
					}
				} else {
					imageLoader.displayImage(imageUrl, holder.iconImage,
							displayOptions);
				}
			} else {
				holder.iconImage.setBackgroundDrawable(getDrawable(imageUrl));
			}

			String badgeTextStr;
			// The badge value must parse as an int. Above zero, the badge shows the number in 9 sp
			// white text; otherwise it is made INVISIBLE, which keeps its space in the icon box.
			if (Integer.parseInt((badgeTextStr = items.get(position).get(
					TextCodec.decodeString("")))) > 0) {
				holder.badgeText.setBackgroundResource(ResourceUtil
						.getResourceId(TextCodec.decodeString(""), ""));
				holder.badgeText.setVisibility(View.VISIBLE);
				holder.badgeText.setTextSize(9);
				holder.badgeText.setTextColor(Color.WHITE);
				holder.badgeText.setGravity(Gravity.CENTER);
				holder.badgeText.setText(badgeTextStr);
			} else {
				 holder.badgeText.setVisibility(View.INVISIBLE);
			}

			if (Bootstrap.isReady())
				holder.mainText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						Bootstrap.scale(mainTextSize));
			else
				holder.mainText.setTextSize(mainTextSize);
			holder.mainText.setTextColor(mainTextColor);
			if (htmlEnabled) {
				setHtmlText(holder.mainText, items.get(position).get(TextCodec.decodeString("")));
			} else {
				holder.mainText.setText(items.get(position).get(TextCodec.decodeString("")));
			}
			
			if (Bootstrap.isReady())
				holder.subText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						Bootstrap.scale(subTextSize));
			else
				holder.subText.setTextSize(subTextSize);
			holder.subText.setTextColor(subTextColor);
			
			// This visibility is provisional. The check after the button setup decides the sub
			// text's final state.
			if (items.get(position).get(TextCodec.decodeString("")).equals(TextCodec.decodeString("")))
				holder.subText.setVisibility(View.GONE);
			else
				holder.subText.setVisibility(View.VISIBLE);
			
			if (htmlEnabled) {
				setHtmlText(holder.subText, items.get(position).get(TextCodec.decodeString("")));
			} else {
				holder.subText.setText(items.get(position).get(TextCodec.decodeString("")));
			}
			
			holder.progressBackground.setBackgroundColor(progressBackgroundColor);
			holder.progressBar.setBackgroundColor(progressColor);
			// The bar width is twice the row's value in dp against a 200 dp track, so 0 to 100
			// spans the track. For example, 50 gives 100 dp (half full) and 100 gives 200 dp
			// (full).
			holder.progressBar.setLayoutParams(new FrameLayout.LayoutParams(dpToPx(Integer.parseInt(items.get(position)
					.get(TextCodec.decodeString(""))) * 2), dpToPx(8), Gravity.CENTER_VERTICAL | Gravity.LEFT));
			if (progressMode == 1) {
				holder.progressBackground.setVisibility(View.INVISIBLE);
				holder.progressBar.setVisibility(View.INVISIBLE);
			} else {
				if (progressMode == 2) {
					holder.progressBackground.setVisibility(View.INVISIBLE);
					holder.progressBar.setVisibility(View.VISIBLE);
				} else  {
					holder.progressBackground.setVisibility(View.VISIBLE);
					holder.progressBar.setVisibility(View.VISIBLE);
				}
			}

			if (Bootstrap.isReady())
				holder.thirdText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						Bootstrap.scale(thirdTextSize));
			else
				holder.thirdText.setTextSize(thirdTextSize);
			holder.thirdText.setTextColor(thirdTextColor);
			
			if (items.get(position).get(TextCodec.decodeString("")).equals(TextCodec.decodeString("")))
				holder.thirdText.setVisibility(View.GONE);
			else holder.thirdText.setVisibility(View.VISIBLE);
			
			if (htmlEnabled) {
				setHtmlText(holder.thirdText, items.get(position).get(TextCodec.decodeString("")));
			} else {
				holder.thirdText.setText(items.get(position).get(TextCodec.decodeString("")));
			}
			
			if (Bootstrap.isReady())
				holder.fourthText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						Bootstrap.scale(fourthTextSize));
			else
				holder.fourthText.setTextSize(fourthTextSize);
			holder.fourthText.setTextColor(fourthTextColor);
			
			if (items.get(position).get(TextCodec.decodeString("")).equals(TextCodec.decodeString("")))
				holder.fourthText.setVisibility(View.GONE);
			else holder.fourthText.setVisibility(View.VISIBLE);
			
			if (htmlEnabled) {
				setHtmlText(holder.fourthText, items.get(position).get(TextCodec.decodeString("")));
			} else {
				holder.fourthText.setText(items.get(position).get(TextCodec.decodeString("")));
			}
			
			if (Bootstrap.isReady())
				holder.fifthText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						Bootstrap.scale(fifthTextSize));
			else
				holder.fifthText.setTextSize(fifthTextSize);
			holder.fifthText.setTextColor(fifthTextColor);
			
			if (items.get(position).get(TextCodec.decodeString("")).equals(TextCodec.decodeString("")))
				holder.fifthText.setVisibility(View.GONE);
			else holder.fifthText.setVisibility(View.VISIBLE);
			
			if (htmlEnabled) {
				setHtmlText(holder.fifthText, items.get(position).get(TextCodec.decodeString("")));
			} else {
				holder.fifthText.setText(items.get(position).get(TextCodec.decodeString("")));
			}
			
			// The button background comes from getDrawable, like the fallback icon, so the value
			// may be a file path or an asset name.
			holder.actionButton.setBackgroundDrawable(getDrawable(items
					.get(position).get(TextCodec.decodeString(""))));
			holder.actionButton.setFocusable(false);
			if (Bootstrap.isReady())
				holder.actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						Bootstrap.scale(buttonTextSize));
			else
				holder.actionButton.setTextSize(buttonTextSize);
			holder.actionButton.setTextColor(buttonTextColor);
			holder.actionButton.setGravity(Gravity.CENTER);
			if (htmlEnabled) {
				setHtmlText(holder.actionButton,
						items.get(position).get(TextCodec.decodeString("")));
			} else {
				holder.actionButton.setText(items.get(position).get(TextCodec.decodeString("")));
			}
			holder.actionButton.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					onButtonClicked(position);
				}
			});


			if (isIconVisible())
				holder.iconImage.setVisibility(View.VISIBLE);
			else
				holder.iconImage.setVisibility(View.GONE);
			
			// Final sub text visibility needs both the global flag and a row value that differs
			// from the decoded one. When hidden, the main text loses its bottom padding so no gap
			// is left under it.
			if (isSubTextVisible() && !items.get(position).get(TextCodec.decodeString("")).equals(TextCodec.decodeString(""))) {
				holder.subText.setVisibility(View.VISIBLE);
				holder.mainText.setPadding(0, dpToPx(5), 0, dpToPx(2));
			} else {
				holder.subText.setVisibility(View.GONE);
				holder.mainText.setPadding(0, dpToPx(5), 0, 0);
			}
			
			if (isButtonVisible())
				holder.actionButton.setVisibility(View.VISIBLE);
			else
				holder.actionButton.setVisibility(View.GONE);

			// A value matching the decoded one means transparent. Otherwise it is parsed as a
			// decimal int color, where opaque ARGB colors are negative ints.
			String backgroundColorString = items.get(position).get(TextCodec.decodeString(""));
			convertView
					.setBackgroundColor(backgroundColorString.equals(TextCodec.decodeString(""))
							? Color.TRANSPARENT
							: Integer.parseInt(backgroundColorString));

			// A background resource, when present, is applied after the color and replaces it.
			String backgroundString = items.get(position).get(TextCodec.decodeString(""));
			if (!backgroundString.equals(TextCodec.decodeString(""))) {
				convertView.setBackgroundResource(Integer.parseInt(backgroundString));
			}
			return convertView;
		}

	}

	/**
	 * Holds references to one row's parts and is kept as that row view's tag.
	 */
	public final class ViewHolder {
		public Button actionButton;
		public TextView badgeText;
		public TextView titleText;
		public ImageView iconImage;
		public TextView mainText, subText;
		public TextView thirdText, fourthText, fifthText;
		public CheckBox checkBox;
		public TextView progressBar, progressBackground;
		final ItemAdapter adapter;

		public ViewHolder(ItemAdapter adapter) {
			this.adapter = adapter;
		}
	}

	/**
	 * ListView whose measured height can grow to fit all rows, controlled by wrapHeight.
	 */
	public class NoScrollListView extends ListView {
		public NoScrollListView(Context context) {
			super(context);
		}

		/**
		 * MeasureSpec keeps the size in its low 30 bits, so Integer.MAX_VALUE >> 2 is the largest
		 * size it can carry. With AT_MOST, ListView measures the rows and takes their summed
		 * height.
		 */
		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			// When wrapping, measure with the largest height so all rows are laid out
			heightMeasureSpec = wrapHeight
					? MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
							MeasureSpec.AT_MOST)
					: heightMeasureSpec;
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	/**
	 * Each event method sends a decoded event name through EventDispatcher, with this component as
	 * source and any arguments in the order given.
	 */
	public void onReachBottom() {
		EventDispatcher.dispatch(this, TextCodec.decodeString(""));
	}

	public void onReachTop() {
		EventDispatcher.dispatch(this, TextCodec.decodeString(""));
	}

	/**
	 * Arguments are the first visible position, the visible count and the total count, as last
	 * reported by onScroll.
	 */
	public void onScrollIdle(int first, int visible, int total) {
		EventDispatcher.dispatch(this, TextCodec.decodeString(""), first, visible, total);
	}

	public void onItemClicked(int position) {
		EventDispatcher.dispatch(this, TextCodec.decodeString(""), position);
	}

	/**
	 * Writes the checked state into the row map, then notifies the adapter so rows rebind from the
	 * updated map.
	 */
	public void updateItemChecked(int position, boolean isChecked) {
		items.get(position).put(TextCodec.decodeString(""), TextCodec.decodeString(isChecked ? "" : ""));
		adapter.notifyDataSetChanged();
	}

	public void onItemLongClicked(int position) {
		EventDispatcher.dispatch(this, TextCodec.decodeString(""), position);
	}

	public void onCheckedChanged(int position, boolean isChecked) {
		EventDispatcher.dispatch(this, TextCodec.decodeString(""), position, isChecked);
	}

	public void onButtonClicked(int position) {
		EventDispatcher.dispatch(this, TextCodec.decodeString(""), position);
	}

	public void onSelectionChanged(int position) {
		EventDispatcher.dispatch(this, TextCodec.decodeString(""), position);
	}

	public boolean isSubTextVisible() {
		return subTextVisible;
	}

	public boolean isIconVisible() {
		return iconVisible;
	}

	public boolean isButtonVisible() {
		return buttonVisible;
	}

	public boolean isCheckVisible() {
		return checkVisible;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		onItemClicked(position);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		onItemLongClicked(position);
		return longClickConsumed;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		onSelectionChanged(position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	/**
	 * Called repeatedly while scrolling. It only stores the values; events are sent once scrolling
	 * stops.
	 */
	@Override
	public void onScroll(AbsListView view, int _firstVisibleItem,
			int _visibleItemCount, int _totalItemCount) {
		firstVisibleItem = _firstVisibleItem;
		visibleItemCount = _visibleItemCount;
		totalItemCount = _totalItemCount;
	}

	/**
	 * When scrolling stops, the idle event fires first, then at most one of top or bottom. Top
	 * wins when first is 0, so a list that fits on screen reports only top. Bottom needs first ==
	 * total - visible; with 20 rows and 5 visible, first must be 15.
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
			onScrollIdle(firstVisibleItem, visibleItemCount, totalItemCount);
			if (firstVisibleItem == 0) {
				onReachTop();
			} else if (firstVisibleItem == (totalItemCount - visibleItemCount)) {
				onReachBottom();
			}
		}
	}
}
