/*
 * Concrete binding for the feed screen. inflate creates the layout without a parent, mapBindings
 * fills a five-slot array from sViewsWithIds, and the private constructors cast slots 1 to 4 into
 * the view fields. It holds no expressions, so the dirty-flag cycle only marks and clears a
 * pending bind.
 */
package com.miveza.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.androidjks.xhsss.R;

/**
 * Binds the video feed screen: its bar with the back and close buttons, and the pager. No variables.
 */
public class ActivityTiktokBinding extends ViewDataBinding {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    public final View toolbar;
    public final ImageView ivBack;
    public final ImageView ivClose;
    public final ViewPager2 viewPager;
    /**
     * Starts all-ones, and invalidateAll in the constructor then sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityTiktokBinding inflate(LayoutInflater inflater) {
        return new ActivityTiktokBinding(inflater.inflate(R.layout.activity_tiktok, null));
    }

    private ActivityTiktokBinding(View root) {
        // Five slots: the four ids map to slots 1 to 4, and slot 0 is reserved for the root, which
        // is never read here.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ActivityTiktokBinding(View root, Object[] bindings) {
        super(null, root, 0);
        toolbar = (View) bindings[1];
        ivBack = (ImageView) bindings[2];
        ivClose = (ImageView) bindings[3];
        viewPager = (ViewPager2) bindings[4];
        // Clears the root's tag so that setRootTag can store this binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, reporting every variable as accepted even though none is
        // stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
