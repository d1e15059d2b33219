package com.androidx.lv.base.library;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import common.base.lib.core.pager.builder.Builder;

/**
 * Stand-in for the pager-adapter library (JitPack only), repackaged here: one fragment per item,
 * its class chosen by the item's fragment type, and setList appending to the items.
 */
public class SmartViewPager2Adapter<T extends SmartViewPager2Adapter.FragmentTypeEntity> extends RecyclerView.Adapter {

    private final Builder<T> builder;
    private final List<T> dataList = new ArrayList<>();

    public SmartViewPager2Adapter(Builder<T> builder, ViewPager2 viewPager, Object listener) {
        this.builder = builder;
        viewPager.setUserInputEnabled(builder.enabled);
    }

    public void setList(List<T> list) {
        int start = dataList.size();
        dataList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public List<T> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout page = new FrameLayout(parent.getContext());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(page) {
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Fragment fragment = createFragment(position);
        if (fragment instanceof FragmentData) {
            ((FragmentData<T>) fragment).initSmartFragmentData(dataList.get(position));
        }
        builder.fragmentManager.add((ViewGroup) holder.itemView, fragment);
    }

    public Fragment createFragment(int position) {
        Class<? extends Fragment> type = builder.fragments.get(dataList.get(position).getFragmentType());
        if (type == null) {
            type = builder.defaultFragment;
        }
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName(), e);
        }
    }

    /** An item: its fragment type picks the fragment class that shows it. */
    public interface FragmentTypeEntity {
        int getFragmentType();
    }

    /** A page fragment that is handed its item. */
    public interface FragmentData<T> {
        void initSmartFragmentData(T item);
    }
}
