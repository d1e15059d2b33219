/*
 * Concrete binding for the chat layout. mapBindings walks the inflated tree and fills a 14-slot
 * array using sViewsWithIds, then the private constructor casts each slot to its view type for the
 * base class. invalidateAll, hasPendingBindings and executeBindings form the usual rebind cycle,
 * but with no bound expressions executeBindings only clears the flags.
 */
package com.miveza.mh.databinding;

import android.view.View;

import com.androidjks.xhsss.R;
import com.miveza.mh.ui.message.MessageListActivity;

public class ActivityMessageChatBindingImpl extends ActivityMessageChatBinding {

    /**
     * Slot for each view id; slot 0 is the root, found by its tag. mapBindings is given 14, one
     * past the largest slot.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_gift, 3);
        sViewsWithIds.put(R.id.user_bar, 4);
        sViewsWithIds.put(R.id.broker_bar, 5);
        sViewsWithIds.put(R.id.order_panel, 6);
        sViewsWithIds.put(R.id.order_tip, 7);
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.swipe_refresh, 9);
        sViewsWithIds.put(R.id.rv_chat, 10);
        sViewsWithIds.put(R.id.et_content, 11);
        sViewsWithIds.put(R.id.bottom_layout, 12);
        sViewsWithIds.put(R.id.gift_layout, 13);
    }
    public final android.widget.LinearLayout rootLayout;

    public ActivityMessageChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array from mapBindings goes straight into the second constructor, because Java
        // allows no statement before this(). This way the views are found once, before super runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityMessageChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing observable is tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (View) bindings[12]
            , (View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (android.view.ViewGroup) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (View) bindings[6]
            , (View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is cast to LinearLayout, so a layout with a different root type would throw
        // ClassCastException here. Its tag is cleared, then setRootTag stores this binding on
        // root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a pending bind. hasPendingBindings stays true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returning false reports every variable id as unknown, so the click handler can be stored
        // only through setClickHandler.
        return false;
    }

    /** The handler is only kept: no view in the layout binds to it. */
    @Override
    public void setClickHandler(MessageListActivity.KeyboardVisibilityListener ClickHandler) {
        this.mClickHandler = ClickHandler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts all-ones, and the constructor's invalidateAll replaces it with 0x2 before first use.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
