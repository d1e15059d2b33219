/*
 * Fills the resource detail screen from a ResourceListData. executeBindings reads the title,
 * nickname, check time, info text, price and two unlock flags, then writes them into views found
 * by layout tag. setResourceData stores the object and sets dirty bit 0x1, and invalidateAll sets
 * 0x2; either bit triggers the full update. The remaining views are mapped by id into a 16-slot
 * array and are only held as references for other code.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.utils.TimeUtils;
import com.androidx.lv.base.view.StatusControlLayout;
import com.miveza.mh.bean.ResourceListData;

import org.dsq.library.R;

public class ActivityResourceDetailBindingImpl extends ActivityResourceDetailBinding  {

    /**
     * Ids for the views without binding expressions, in slots 7 to 15. Slots 1 to 6 hold the bound
     * views and are matched by tag instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(com.androidjks.xhsss.R.id.tv_back, 8);
        sViewsWithIds.put(com.androidjks.xhsss.R.id.img_user_head, 9);
        sViewsWithIds.put(com.androidjks.xhsss.R.id.recycler, 10);
        sViewsWithIds.put(com.androidjks.xhsss.R.id.refresh, 11);
        sViewsWithIds.put(com.androidjks.xhsss.R.id.recycler_feedback, 12);
        sViewsWithIds.put(com.androidjks.xhsss.R.id.status_layout, 13);
        sViewsWithIds.put(com.androidjks.xhsss.R.id.text_feedback, 14);
        sViewsWithIds.put(com.androidjks.xhsss.R.id.text_link, 15);
    }
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView resourcesTitleText;
    public final TextView nickNameText;
    public final TextView timeText;
    public final TextView infoText;
    public final android.widget.LinearLayout unlockedLayout;

    public ActivityResourceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityResourceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (StatusControlLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view's mapping tag is cleared after it is captured. titleText, held by the
        // base class from slot 5, is cleared last.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resourcesTitleText = (android.widget.TextView) bindings[1];
        this.resourcesTitleText.setTag(null);
        this.nickNameText = (TextView) bindings[2];
        this.nickNameText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.infoText = (TextView) bindings[4];
        this.infoText.setTag(null);
        this.unlockedLayout = (android.widget.LinearLayout) bindings[6];
        this.unlockedLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Accepts only id 14, the id setResourceData reports. A value of another type fails at the
        // cast with ClassCastException.
        if (14 == variableId) {
            setResourceData((com.miveza.mh.bean.ResourceListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResourceData(ResourceListData ResourceData) {
        this.mResourceData = ResourceData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double resourceDataPrice = 0.0;
        ResourceListData resourceData = mResourceData;
        java.lang.String resourceDataCheckAt = null;
        java.lang.String resourceDataResourcesTitle = null;
        java.lang.String resourceDataNickName = null;
        java.lang.String resourceDataInfo = null;
        java.lang.String checkAtText = null;
        java.lang.String priceUnlockText = null;
        boolean resourceDataUnLock = false;
        boolean resourceDataIsUnlock = false;
        // resourceData.unLock() ? VISIBLE : GONE
        int unlockedLayoutVisibility = 0;
        // resourceData.isUnlock() ? GONE : VISIBLE
        int titleTextVisibility = 0;

        // With no data set, the defaults stay: price 0.0, both flags false and the strings null.
        // So the title becomes 0.0 followed by the fixed suffix, unlockedLayout is GONE and
        // titleText is VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (resourceData != null) {
                resourceDataPrice = resourceData.getPrice();
                resourceDataUnLock = resourceData.unLock();
                resourceDataNickName = resourceData.getNickName();
                resourceDataCheckAt = resourceData.getCheckAt();
                resourceDataResourcesTitle = resourceData.getResourcesTitle();
                resourceDataInfo = resourceData.getInfo();
                resourceDataIsUnlock = resourceData.isUnlock();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 to 0x20 record which branch each flag took, but only in this local
                // copy. Nothing below reads them beyond the 0x3 mask.
                dirtyFlags |= resourceDataUnLock ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= resourceDataIsUnlock ? 0x8L : 0x4L;
            }

            // Concatenating the double gives its Java string form, so a price of 5 reads 5.0
            // before the fixed suffix. There is no rounding or currency formatting.
            priceUnlockText = resourceDataPrice + "\u91d1\u5e01\u89e3\u9501\u8d44\u6e90";
            // unLock() and isUnlock() are separate calls on the data and drive different views:
            // the first shows unlockedLayout, and the second hides the price title.
            unlockedLayoutVisibility = resourceDataUnLock ? View.VISIBLE : View.GONE;
            // Appending an empty string turns the converted time into a String for setText.
            checkAtText = TimeUtils.utc2Common8(resourceDataCheckAt) + "";
            titleTextVisibility = resourceDataIsUnlock ? View.GONE : View.VISIBLE;
        }
        // All seven updates share the 0x3 test, so replacing the data rewrites every view even if
        // only one field differs.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.resourcesTitleText, resourceDataResourcesTitle);
            TextViewBindingAdapter.setText(this.nickNameText, resourceDataNickName);
            TextViewBindingAdapter.setText(this.timeText, checkAtText);
            TextViewBindingAdapter.setText(this.infoText, resourceDataInfo);
            this.unlockedLayout.setVisibility(unlockedLayoutVisibility);
            TextViewBindingAdapter.setText(this.titleText, priceUnlockText);
            this.titleText.setVisibility(titleTextVisibility);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
