/*
 * Maps the photo-text detail layout into a 6-slot array and hands the views to
 * ActivityResourceDetailPhotoTextBinding. No variables or expressions are bound, so
 * executeBindings only resets mDirtyFlags. The constructor ends with invalidateAll, so
 * hasPendingBindings reports work until that first, empty pass.
 */
package com.miveza.mh.databinding;

import android.view.View;

import org.dsq.library.R;

public class ActivityResourceDetailPhotoTextBindingImpl extends ActivityResourceDetailPhotoTextBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.androidjks.xhsss.R.id.backView, 2);
        sViewsWithIds.put(com.androidjks.xhsss.R.id.titleView, 3);
        sViewsWithIds.put(com.just.agentweb.R.id.recyclerView, 4);
        // Slot 5 is the view with id editContent. The constructor casts it to RelativeLayout and
        // passes it as contentLayout, so that view must be a RelativeLayout in the layout, or
        // construction throws ClassCastException.
        sViewsWithIds.put(com.androidjks.xhsss.R.id.editContent, 5);
    }
    public final android.widget.LinearLayout rootLayout;

    public ActivityResourceDetailPhotoTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityResourceDetailPhotoTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.miveza.mh.view.headerview.HeaderRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value, since no variable is held.
        return true;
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
     * Every bit starts set. invalidateAll in the constructor narrows this to 0x1, and
     * executeBindings clears it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
