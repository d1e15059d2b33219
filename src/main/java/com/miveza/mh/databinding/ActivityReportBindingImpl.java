/*
 * Binds the report screen's layout to one String variable, content, in both directions:
 * executeBindings copies content into the contentEdit EditText, and a text watcher feeds each edit
 * back through setContent. The constructor maps the views into a 19-slot array, passes them to the
 * base class and calls invalidateAll for the first pass. mDirtyFlags links the setters to
 * executeBindings and is read and written under the object's lock: bit 0x1 marks a content change
 * and bit 0x2 a full rebind.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.dsq.library.R;

public class ActivityReportBindingImpl extends ActivityReportBinding  {

    /**
     * Ids of views with no binding expression, each paired with its slot in the mapped array.
     * Slots 0 and 1, the root and contentEdit, are not listed here and are found by layout tag
     * instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.androidjks.xhsss.R.id.backView, 3);
        sViewsWithIds.put(com.androidjks.xhsss.R.id.view01, 4);
        sViewsWithIds.put(com.androidjks.xhsss.R.id.imageView01, 5);
        sViewsWithIds.put(com.androidjks.xhsss.R.id.view02, 6);
        sViewsWithIds.put(com.androidjks.xhsss.R.id.imageView02, 7);
        sViewsWithIds.put(com.androidjks.xhsss.R.id.view03, 8);
        sViewsWithIds.put(com.androidjks.xhsss.R.id.imageView03, 9);
        sViewsWithIds.put(com.androidjks.xhsss.R.id.view04, 10);
        sViewsWithIds.put(com.androidjks.xhsss.R.id.imageView04, 11);
        sViewsWithIds.put(com.androidjks.xhsss.R.id.view05, 12);
        sViewsWithIds.put(com.androidjks.xhsss.R.id.imageView05, 13);
        sViewsWithIds.put(com.androidjks.xhsss.R.id.view06, 14);
        sViewsWithIds.put(com.androidjks.xhsss.R.id.imageView06, 15);
        sViewsWithIds.put(com.androidjks.xhsss.R.id.numView, 16);
        sViewsWithIds.put(com.just.agentweb.R.id.recyclerView, 17);
        sViewsWithIds.put(com.androidjks.xhsss.R.id.releaseView, 18);
    }
    public final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    public InverseBindingListener contentEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into content
            String contentValue = TextViewBindingAdapter.getTextString(contentEdit);
            ActivityReportBindingImpl binding = ActivityReportBindingImpl.this;
            String content = binding.mContent;
            if (binding != null) {
                binding.setContent(contentValue);
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            );
        this.contentEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // By now the field initializer has set every bit. invalidateAll narrows that to 0x2, so
        // the first pass both sets the text and attaches the watcher.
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
        // Only id 39 is accepted, which is the id setContent reports. Other ids return false, and
        // a non-String value fails at the cast.
        if (39 == variableId) {
            setContent((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;

        // For example, flags 0x1 from setContent pass this test, so the text is written. They fail
        // the 0x2 test below, so the watcher is not attached again.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentEdit, content);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, contentEditandroidTextAttrChanged);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
