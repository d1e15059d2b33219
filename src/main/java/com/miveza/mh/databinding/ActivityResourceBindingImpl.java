/*
 * Binds the resource screen's layout, which has no data variables, by mapping its views into a
 * 5-slot array and passing them to ActivityResourceBinding. The root LinearLayout in slot 0 is
 * kept here, and slots 1 to 4 come from the ids in sViewsWithIds. After construction a single
 * rebind runs, and since nothing is bound, executeBindings only resets mDirtyFlags to zero.
 */
package com.miveza.mh.databinding;

import android.view.View;

import org.dsq.library.R;

public class ActivityResourceBindingImpl extends ActivityResourceBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.androidjks.xhsss.R.id.backView, 2);
        sViewsWithIds.put(com.androidjks.xhsss.R.id.titleView, 3);
        sViewsWithIds.put(com.androidjks.xhsss.R.id.contentView, 4);
    }
    public final android.widget.LinearLayout rootLayout;

    public ActivityResourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityResourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order differs from parameter order. Slot 2 is the back image, 4 the content
        // FrameLayout, 3 the title and 1 the toolbar, matching the indices put in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
