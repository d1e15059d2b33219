package com.miveza.mh.ui.community.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.androidjks.xhsss.R;
import com.androidx.lv.base.library.SmartViewPager2Adapter;
import com.miveza.mh.bean.PostBean;

/**
 * The feed page of a post of the feed: shows, as text, the post's state that the screen hands back
 * on back.
 */
public class TikTokChildFragment extends Fragment implements SmartViewPager2Adapter.FragmentData<PostBean> {

    private PostBean post;

    @Override
    public void initSmartFragmentData(PostBean item) {
        post = item;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView state = new TextView(inflater.getContext());
        state.setGravity(Gravity.CENTER);
        // clear of the back and close buttons that sit over the page
        int margin = (int) (48 * inflater.getContext().getResources().getDisplayMetrics().density);
        state.setPadding(margin, margin, margin, margin);
        state.setTextColor(Color.WHITE);
        state.setText(inflater.getContext().getString(R.string.post_state, post.getCommentNum(), post.getFakeLikes(),
                post.getFakeFavorites(), post.isAttention(), post.isLike(), post.isFavorite()));
        return state;
    }
}
