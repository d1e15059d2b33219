/*
 * Robolectric tests for TikTokActivity. It is a ViewPager2 feed that opens on one post, loads more
 * posts a page at a time, inserts video ads according to AdUtils' BRUSH_INSERT setting, and
 * returns the opened post's state to its caller. Each test points ApiConfig at a fresh local
 * AppServer holding post 7 and waits for HTTP results with awaitUntil. Intent extra keys come from
 * TikTokActivity.Companion.decodeChars.
 */
package com.miveza.mh.ui.community;

import static com.miveza.mh.MainLooper.awaitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewpager2.widget.ViewPager2;

import com.androidjks.xhsss.R;
import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.utils.AdUtils;
import com.miveza.mh.SilentServer;
import com.miveza.mh.bean.PostBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import lib.base.core.app.http.config.ApiConfig;
import okhttp3.Call;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class TikTokActivityTest {

    private static final String POST_ID = TikTokActivity.Companion.decodeChars(0, 9, -16331);
    private static final String USER_ID = TikTokActivity.Companion.decodeChars(9, 15, -10683);

    private AppServer server;

    @Before
    public void startServer() throws IOException {
        server = new AppServer().start();
        ApiConfig.config.base = server.url();
        // Starts each test with an empty ad list, so no ads are inserted unless a test sets them.
        AdUtils.getInstance().setAdConfig("BRUSH_INSERT", 0, List.of());
        // Post 7 is opened by most tests. Its counts and flags feed the page text and the result
        // extras checked later.
        server.addPost("{\"id\":7,\"userId\":3,\"isAttention\":true,\"commentNum\":70,\"fakeLikes\":5,"
                + "\"isLike\":true,\"fakeFavorites\":9,\"isFavorite\":false}");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Adds count posts with consecutive ids starting at firstId. Each post's comment count equals
     * its id, so comments() shows the list order.
     */
    private void addPosts(int userId, int firstId, int count) {
        for (int id = firstId; id < firstId + count; id++) {
            server.addPost("{\"id\":" + id + ",\"userId\":" + userId + ",\"commentNum\":" + id + "}");
        }
    }

    /**
     * A null argument leaves that extra out of the intent.
     */
    private ActivityController<TikTokActivity> open(Integer postId, Integer userId) {
        Intent intent = new Intent();
        if (postId != null) {
            intent.putExtra(POST_ID, postId);
        }
        if (userId != null) {
            intent.putExtra(USER_ID, userId);
        }
        return Robolectric.buildActivity(TikTokActivity.class, intent).setup();
    }

    private static List<Integer> comments(TikTokActivity activity) {
        List<Integer> comments = new ArrayList<>();
        for (PostBean post : activity.getMAdapter().getDataList()) {
            // Ads, marked by sourceType 2, are shown as -1, so a list reads as comment counts with
            // the ad slots marked.
            comments.add(post.getSourceType() == 2 ? -1 : post.getCommentNum());
        }
        return comments;
    }

    private static View page(TikTokActivity activity) {
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        // ViewPager2's first child is its internal RecyclerView, whose first child is the page
        // currently shown.
        return ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
    }

    private static void afterFirstPageDelay() {
        // Idling the looper for 500 ms lets the load that waits after the first page start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void opensThePostThenPagesThroughTheBrushList() {
        // Adds 12 posts from user 3, ids 100 to 111, which is more than one load returns.
        addPosts(3, 100, 12);
        TikTokActivity activity = open(7, null).get();

        awaitUntil(() -> activity.getMAdapter().getItemCount() == 1);
        assertEquals(70, activity.getMAdapter().getDataList().get(0).getCommentNum());
        assertEquals(activity.getString(R.string.post_state, 70, 5, 9, true, true, false),
                ((TextView) page(activity)).getText().toString());
        afterFirstPageDelay();
        // The first load adds ten posts, giving the opened post plus ten. Play positions match
        // list indexes, so index 10 has position 10.
        awaitUntil(() -> activity.getMAdapter().getItemCount() == 11);
        assertEquals(10, activity.getMAdapter().getDataList().get(10).getPlayPosition());

        ((ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(10);
        // Moving to the last loaded page triggers the next load, which adds the remaining posts
        // 110 and 111, for 13 items in all.
        awaitUntil(() -> activity.getMAdapter().getItemCount() == 13);
        assertEquals(List.of(70, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111), comments(activity));
        assertEquals(12, activity.getMAdapter().getDataList().get(12).getPlayPosition());
        // Page 10 holds post 109, which sets no likes, favourites or flags, so those show as zero
        // and false.
        assertEquals(activity.getString(R.string.post_state, 109, 0, 0, false, false, false),
                ((TextView) page(activity)).getText().toString());
    }

    @Test
    public void withoutAPostIdNothingLoadsAndBackSetsNoResult() throws InterruptedException {
        TikTokActivity activity = open(null, null).get();
        // The sleep and the delay give any request time to arrive, so an empty adapter shows that
        // none was made.
        Thread.sleep(200);
        afterFirstPageDelay();

        assertEquals(0, activity.getMAdapter().getItemCount());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Going back without an opened post finishes the activity with RESULT_CANCELED and no
        // data.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void videoAdsAreInsertedAsConfigured() {
        addPosts(4, 200, 5);
        // With setting 2 and one ad, the ad lands after the first two loaded posts.
        AdUtils.getInstance().setAdConfig("BRUSH_INSERT", 2, List.of(new AdInfoBean("ad.mp4", 1)));
        server.addPost("{\"id\":8,\"userId\":4,\"commentNum\":80}");
        // Opened with user 4, the list loads only that user's posts, 200 to 204, after post 8, and
        // post 7 is left out.
        TikTokActivity everyTwo = open(8, 4).get();
        awaitUntil(() -> everyTwo.getMAdapter().getItemCount() == 1);
        afterFirstPageDelay();
        awaitUntil(() -> everyTwo.getMAdapter().getItemCount() > 1);
        assertEquals(List.of(80, 200, 201, -1, 202, 203, 204), comments(everyTwo));
        PostBean ad = everyTwo.getMAdapter().getDataList().get(3);
        assertEquals(1, ad.getAdType());
        assertEquals("ad.mp4", ad.getAdInfo().getVideoUrl());
        // Ads take a list slot, and play positions count through them, so index 6 has position 6.
        assertEquals(6, everyTwo.getMAdapter().getDataList().get(6).getPlayPosition());
        ((ViewPager2) everyTwo.findViewById(R.id.viewPager)).setCurrentItem(3);
        // On the ad's page, the view is a VideoView set to the ad's video URL.
        assertEquals("ad.mp4", shadowOf((VideoView) page(everyTwo)).getVideoPath());

        // Setting 0 puts the ad directly after the opened post, at index 1.
        AdUtils.getInstance().setAdConfig("BRUSH_INSERT", 0, List.of(new AdInfoBean("first.mp4", 1)));
        TikTokActivity first = open(8, 4).get();
        awaitUntil(() -> first.getMAdapter().getItemCount() == 1);
        afterFirstPageDelay();
        awaitUntil(() -> first.getMAdapter().getItemCount() > 1);
        assertEquals(List.of(80, -1, 200, 201, 202, 203, 204), comments(first));
        assertEquals(1, first.getMAdapter().getDataList().get(1).getPlayPosition());
    }

    @Test
    public void aFailedAnswerShowsTheServersMessage() {
        // No posts are seeded for user 99, so the server answers with a failure message. The toast
        // shows it and the list keeps only the opened post.
        TikTokActivity activity = open(7, 99).get();
        awaitUntil(() -> activity.getMAdapter().getItemCount() == 1);
        afterFirstPageDelay();

        awaitUntil(() -> "user not found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, activity.getMAdapter().getItemCount());
    }

    @Test
    public void backReturnsTheOpenedPostsStateAndCloseReturnsNothing() {
        TikTokActivity activity = open(7, null).get();
        awaitUntil(() -> activity.getMAdapter().getItemCount() == 1);

        // iv_back returns RESULT_OK with six extras. Their values match post 7's isAttention,
        // commentNum, fakeLikes, isLike, fakeFavorites and isFavorite.
        activity.findViewById(R.id.iv_back).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getBooleanExtra(TikTokActivity.Companion.decodeChars(24, 35, -13341), false));
        assertEquals(70, result.getIntExtra(TikTokActivity.Companion.decodeChars(35, 45, -9273), 0));
        assertEquals(5, result.getIntExtra(TikTokActivity.Companion.decodeChars(45, 54, -9737), 0));
        assertTrue(result.getBooleanExtra(TikTokActivity.Companion.decodeChars(54, 60, -14264), false));
        assertEquals(9, result.getIntExtra(TikTokActivity.Companion.decodeChars(60, 73, -13439), 0));
        assertFalse(result.getBooleanExtra(TikTokActivity.Companion.decodeChars(73, 83, -14821), true));

        TikTokActivity closed = open(7, null).get();
        // iv_close finishes the activity without setting a result intent.
        closed.findViewById(R.id.iv_close).performClick();
        assertTrue(closed.isFinishing());
        assertNull(shadowOf(closed).getResultIntent());
    }

    @Test
    public void destroyCancelsBothRequestTags() throws Exception {
        // SilentServer never answers, so the screen's calls stay in flight until destroy cancels
        // them.
        try (SilentServer silent = new SilentServer()) {
            ApiConfig.config.base = silent.url();
            ActivityController<TikTokActivity> controller = open(7, null);
            // refreshData starts a second request next to the one made on opening, giving the two
            // calls collected below.
            controller.get().refreshData();
            List<Call> screens = silent.calls();
            // A call with an unrelated tag shows that destroy cancels only the screen's tags. It
            // is cancelled by hand afterwards so it does not keep running.
            Call other = silent.call("other");

            controller.destroy();

            assertEquals(2, screens.size());
            assertTrue(screens.get(0).isCanceled());
            assertTrue(screens.get(1).isCanceled());
            assertFalse(other.isCanceled());
            other.cancel();
        }
    }
}
