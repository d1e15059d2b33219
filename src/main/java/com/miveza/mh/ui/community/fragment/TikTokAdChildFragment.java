package com.miveza.mh.ui.community.fragment;

import androidx.fragment.app.Fragment;

import com.androidx.lv.base.library.SmartViewPager2Adapter;
import com.miveza.mh.bean.PostBean;

/**
 * The feed page of an ad placed among the posts. How it draws the item is not part of this program.
 */
public class TikTokAdChildFragment extends Fragment implements SmartViewPager2Adapter.FragmentData<PostBean> {

    private PostBean post;

    @Override
    public void initSmartFragmentData(PostBean item) {
        post = item;
    }
}
