/*
 * The adapter first hands over the PostBean through initSmartFragmentData. onCreateView then
 * builds a bare VideoView with no layout file and starts playback straight away.
 */
package com.miveza.mh.ui.community.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.androidx.lv.base.library.SmartViewPager2Adapter;
import com.miveza.mh.bean.PostBean;

/**
 * The feed page of an ad placed among the posts: plays the ad's video.
 */
public class TikTokAdChildFragment extends Fragment implements SmartViewPager2Adapter.FragmentData<PostBean> {

    private PostBean post;

    @Override
    public void initSmartFragmentData(PostBean item) {
        // Must run before onCreateView, since that method reads post without a null check.
        post = item;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VideoView video = new VideoView(inflater.getContext());
        // getAdInfo must be non-null, as setAdInfo makes it for ad entries. A post without ad info
        // would throw NullPointerException here.
        video.setVideoPath(post.getAdInfo().getVideoUrl());
        video.start();
        return video;
    }
}
