/*
 * Drives the chat screen, MessageListActivity, under Robolectric against a local AppServer whose
 * URL is written into ApiConfig before each test, so the screen's requests reach it. A test stores
 * the signed-in user and the CDN prefix in shared preferences and seeds messages into the
 * ChatHistoryUtils store before it opens the screen. Server answers arrive asynchronously, so
 * checks on loaded state go through awaitUntil rather than a single looper idle. Tests read the
 * activity's binding, chatAdapter, uploadToken and selectedMedia directly, and tap rows by their
 * place among the RecyclerView's laid-out children.
 */
package com.miveza.mh.ui.message;

import static com.miveza.mh.MainLooper.awaitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.xhsss.R;
import com.androidx.lv.base.bean.message.MyMessage;
import com.androidx.lv.base.bean.message.MyMessageFriend;
import com.androidx.lv.base.utils.SpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.miveza.mh.SilentServer;
import com.miveza.mh.bean.ElegantLfDetailData;
import com.miveza.mh.ui.gardend.GardenlfDetailActivity;
import com.miveza.mh.ui.home.VideoPlayFullActivity;
import com.miveza.mh.utils.ChatFriendUtils;
import com.miveza.mh.utils.ChatHistoryUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import lib.base.core.app.http.config.ApiConfig;
import okhttp3.Call;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

    /**
     * User ids as strings; message() treats ME as the sender of outgoing rows and FRIEND as the
     * other party of every chat.
     */
    private static final String ME = "5";
    private static final String FRIEND = "7";
    private static final String CDN = "https://cdn.example/";

    private final Gson gson = new Gson();
    private AppServer server;
    private long clock;

    @Before
    public void start() throws IOException {
        // The server must be running and ApiConfig pointed at it before any screen opens. Users 9
        // and 42 exist on it, and the three chat amounts become the three cells the broker test
        // waits for. Every test starts signed in as a regular user (broker 0).
        server = new AppServer().start();
        ApiConfig.config.base = server.url();
        server.addUser("{\"userId\":9,\"nickName\":\"Lan\",\"logo\":\"\"}");
        server.addUser("{\"userId\":42,\"nickName\":\"Wei\",\"logo\":\"\"}");
        server.setChatAmounts(List.of(100, 300, 500));
        signIn(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * commit() writes synchronously, so a screen opened right after sees the new user; for broker
     * 1 the stored JSON is {"broker":1,"userId":5,"nickName":"Me"}.
     */
    private void signIn(int broker) {
        RuntimeEnvironment.getApplication().getSharedPreferences(SpUtils.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(SpUtils.KEY_USER_INFO, "{\"broker\":" + broker + ",\"userId\":" + ME + ",\"nickName\":\"Me\"}")
                .putString("QnCdn", CDN)
                .commit();
    }

    /**
     * msgId is built from the date, so two messages in one test need different dates or they share
     * an id. A String content is stored as is, anything else as its Gson JSON; message(FRIEND,
     * "1", "hi", 1001) gives id m1001, from 7 to 5, content hi.
     */
    private MyMessage message(String from, String type, Object content, long date) {
        MyMessage message = new MyMessage();
        message.setMsgId("m" + date);
        message.setFromId(from);
        message.setToId(from.equals(ME) ? FRIEND : ME);
        message.setFromNickName(from.equals(ME) ? "Me" : "Friend");
        message.setContentType(type);
        message.setMsgContent(content instanceof String ? (String) content : gson.toJson(content));
        message.setMsgDate(date);
        return message;
    }

    /**
     * Writes to the history store before the screen opens, which is where the screen's history
     * load finds seeded messages.
     */
    private MyMessage saved(MyMessage message) {
        ChatHistoryUtils.getInstance().save(message);
        return message;
    }

    private static JsonObject json(String json) {
        return new Gson().fromJson(json, JsonObject.class);
    }

    private ActivityController<MessageListActivity> open(String friendId) {
        Intent intent = new Intent().putExtra("id", friendId).putExtra("name", "Friend").putExtra("head", "");
        // setup() takes the screen through create, start, resume and visible, so it is resumed and
        // laid out when this returns.
        return Robolectric.buildActivity(MessageListActivity.class, intent).setup();
    }

    private static View row(MessageListActivity activity, int position, int partId) {
        // getChildAt counts laid-out children, so position matches the adapter position only while
        // the list shows its first row at index 0; the tests that use this keep to five rows or
        // fewer.
        return activity.binding.rvChat.getChildAt(position).findViewById(partId);
    }

    private void tap(MessageListActivity activity, int position, int partId) {
        // Lets 600 ms of main-looper time pass first, running any delayed work due by then, so
        // consecutive taps are at least that far apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        row(activity, position, partId).performClick();
    }

    private static String image() throws IOException {
        // A real 40x30 PNG, so code that decodes or uploads the local image has a readable file.
        File file = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void opensForAUserAndForABroker() {
        server.setNotice("Be kind");
        MessageListActivity user = open(FRIEND).get();
        assertEquals("Friend", user.binding.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, user.binding.userBar.getVisibility());
        // The notice comes from the server, so it is awaited; a regular user gets the user bar and
        // no gift button.
        awaitUntil(() -> "Be kind".contentEquals(user.binding.userBar.getText()));
        assertTrue(user.binding.userBar.isSelected());
        assertEquals(View.GONE, user.binding.brokerBar.getVisibility());
        assertEquals(View.GONE, user.binding.btnGift.getVisibility());

        signIn(1);
        MessageListActivity broker = open("42").get();
        // A broker (signIn(1)) chatting with user 42 gets the broker bar and gift button instead.
        assertEquals(View.VISIBLE, broker.binding.brokerBar.getVisibility());
        assertEquals(View.VISIBLE, broker.binding.btnGift.getVisibility());
        RecyclerView grid = broker.binding.giftLayout.findViewById(R.id.order_recycler);
        // Three cells, one per amount given to setChatAmounts in start().
        awaitUntil(() -> grid.getChildCount() == 3);
        assertEquals("", broker.binding.userBar.getText().toString());
        broker.binding.btnGift.performClick();
        assertEquals(View.VISIBLE, broker.binding.giftLayout.getVisibility());
        // No toast has been shown at this point in the test, so neither screen so far reported an
        // error.
        assertNull(ShadowToast.getTextOfLatestToast());

        // User 43 was never added to the server, so this screen reports the failed lookup as a
        // toast.
        open("43");
        awaitUntil(() -> "user not found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void historyLoadsOnOpenAndOnPullToRefresh() {
        // Dates 1001 to 1025, so "hello 25" is the newest.
        for (int i = 1; i <= 25; i++) {
            saved(message(FRIEND, "1", "hello " + i, 1000 + i));
        }
        ActivityController<MessageListActivity> controller = open(FRIEND);
        MessageListActivity activity = controller.get();
        awaitUntil(() -> activity.chatAdapter.getItemCount() == 20);
        // The first page holds the 20 newest, dated 1006 to 1025, so index 0 is hello 6 (25 - 20 +
        // 1).
        assertEquals("hello 6", activity.chatAdapter.messageList.get(0).getMsgContent());

        activity.binding.rvChat.scrollTo(0, 0);
        ViewGroup swipe = activity.binding.swipeRefresh;
        long now = SystemClock.uptimeMillis();
        // A synthetic 290 px downward drag from y 10 to y 300 over 90 ms, started with the list at
        // its top, is the pull that asks for the older page.
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 10, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 50, 300, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now + 90, MotionEvent.ACTION_UP, 50, 300, 0));

        awaitUntil(() -> activity.chatAdapter.getItemCount() == 25);
        // The five older messages are now in front, so index 0 is hello 1.
        assertEquals("hello 1", activity.chatAdapter.messageList.get(0).getMsgContent());
        awaitUntil(() -> !activity.binding.swipeRefresh.isRefreshing());

        // leaving and coming back shows the newest page again
        controller.pause().stop().restart().start().resume();
        // Back to 20 rows, with the newest at the last index, 19.
        awaitUntil(() -> activity.chatAdapter.getItemCount() == 20);
        assertEquals("hello 25", activity.chatAdapter.messageList.get(19).getMsgContent());
    }

    @Test
    public void tappingAPeersOrderReservesIt() {
        // 500 gold pays for one 300 order; a second 300 order then finds only 200.
        server.setGold(500);
        saved(message(FRIEND, "4", json("{\"meetUserId\":\"9\",\"brokerId\":\"7\",\"price\":300}"), 1));
        saved(message(FRIEND, "4", json("{\"meetUserId\":\"9\",\"brokerId\":\"7\",\"price\":300}"), 2));
        saved(message(FRIEND, "4", json("{\"meetUserId\":\"77\",\"brokerId\":\"7\",\"price\":100}"), 3));
        saved(message(ME, "4", json("{\"meetUserId\":\"9\",\"brokerId\":\"7\",\"price\":100}"), 4));
        MessageListActivity activity = open(FRIEND).get();
        awaitUntil(() -> activity.chatAdapter.getItemCount() == 4);

        // Row 0, the friend's order for user 9 at 300, succeeds and leaves 500 - 300 = 200.
        tap(activity, 0, R.id.rl_order);
        awaitUntil(() -> activity.chatAdapter.messageList.get(0).isOrderSuccess());
        assertEquals("\u606d\u559c\uff01\u9884\u7ea6\u6210\u529f", ShadowToast.getTextOfLatestToast());
        assertEquals(200, server.getGold());

        // Row 1, the same order and price, now costs more than the 200 left and gets the
        // not-enough-gold dialog.
        tap(activity, 1, R.id.rl_order);
        awaitUntil(() -> ShadowAlertDialog.getLatestDialog() != null);
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(R.string.gold_not_enough),
                shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());

        tap(activity, 2, R.id.rl_order);
        // Row 2 names user 77, who was never added to the server.
        awaitUntil(() -> "no such person".equals(ShadowToast.getTextOfLatestToast()));

        // Row 3 was sent by ME; after 300 ms of looper time the balance is still 200, so tapping
        // one's own order spends nothing.
        tap(activity, 3, R.id.rl_order);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(200, server.getGold());
    }

    @Test
    public void tappingCardsAndMediaOpensTheirScreens() throws IOException {
        // Row 1 is never tapped; it makes the image tap on row 2 show that the third message's own
        // imgUrl, not the first image's, is used.
        saved(message(FRIEND, "3", json("{\"meetUserId\":\"12\",\"nickName\":\"Lan\"}"), 1));
        saved(message(FRIEND, "2", json("{\"thumbnailUrl\":\"pics/a-sc\",\"imgUrl\":\"pics/a\"}"), 2));
        saved(message(FRIEND, "2", json("{\"thumbnailUrl\":\"pics/c-sc\",\"imgUrl\":\"pics/c\"}"), 3));
        saved(message(FRIEND, "5", json("{\"videoUrl\":\"vids/b.mp4\",\"coverImg\":\"vids/b\"}"), 4));
        MyMessage mine = message(ME, "5", json("{\"videoUrl\":\"vids/d.mp4\",\"coverImg\":\"vids/d\"}"), 5);
        mine.setLocalVideo(File.createTempFile("own", ".mp4").getPath());
        saved(mine);
        MessageListActivity activity = open(FRIEND).get();
        awaitUntil(() -> activity.chatAdapter.getItemCount() == 5);

        tap(activity, 0, R.id.ll_card);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GardenlfDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The card's meetUserId arrives as the string "12" and is passed on as the int extra 12.
        assertEquals(12, detail.getIntExtra("id", 0));

        tap(activity, 2, R.id.bivPic);
        // The full image key, not the thumbnail, prefixed with the CDN.
        assertEquals(CDN + "pics/c", shadowOf(activity).getNextStartedActivity().getDataString());

        tap(activity, 3, R.id.videoPic);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayFullActivity.class.getName(), player.getComponent().getClassName());
        // A friend's video plays from the CDN plus its videoUrl.
        assertEquals(CDN + "vids/b.mp4", player.getStringExtra("videoPath"));

        tap(activity, 4, R.id.videoPic);
        // An own video with a local file plays from that file path instead of the CDN.
        assertEquals(mine.getLocalVideo(), shadowOf(activity).getNextStartedActivity().getStringExtra("videoPath"));
    }

    @Test
    public void resendUploadsBothFilesOfAFailedImage() throws IOException {
        // Status 2 is the failed state that shows chat_item_fail; the tap moves it to 1 while
        // uploads are held back, and it becomes 0 once both uploads finish.
        MyMessage failed = message(ME, "2", json("{\"thumbnailUrl\":\"t1\",\"imgUrl\":\"i1\"}"), 1);
        failed.setLocalImg(image());
        failed.setMessageStatus(2);
        saved(failed);
        MessageListActivity activity = open(FRIEND).get();
        // The resend uploads, so the test also waits for the screen's upload token.
        awaitUntil(() -> activity.chatAdapter.getItemCount() == 1 && activity.uploadToken != null);
        assertEquals(View.VISIBLE, row(activity, 0, R.id.chat_item_fail).getVisibility());

        MyMessage shown = activity.chatAdapter.messageList.get(0);
        synchronized (server) {
            // the server answers no upload while its lock is held here
            tap(activity, 0, R.id.chat_item_fail);
            assertEquals(1, shown.getMessageStatus());
        }

        // Both content keys, thumbnailUrl t1 and imgUrl i1, are uploaded for one resend before the
        // row returns to status 0.
        awaitUntil(() -> server.uploadedKeys().equals(Set.of("t1", "i1")) && shown.getMessageStatus() == 0);
        assertEquals(View.GONE, row(activity, 0, R.id.chat_item_fail).getVisibility());
    }

    /** Opens the screen once it holds an upload token, with the media permissions granted. */
    private MessageListActivity openAllowedToPick() {
        // Permissions are granted only after the token has arrived and before any pick is
        // requested.
        MessageListActivity activity = open(FRIEND).get();
        awaitUntil(() -> activity.uploadToken != null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        return activity;
    }

    @Test
    public void pickedImagesAreAddedAndUploaded() throws IOException {
        MessageListActivity activity = openAllowedToPick();

        // true asks for images; that pick is started for a result, so its answer is fed back
        // through receiveResult.
        MessageListActivity.requestMediaPermission(activity, true);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PictureSelector.ACTION_PICK, pick.getAction());
        LocalMedia picked = new LocalMedia();
        picked.setPath(image());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(List.of(picked)));

        // The pick adds exactly one outgoing message of type 2 pointing at the picked file.
        assertEquals(1, activity.chatAdapter.getItemCount());
        MyMessage sent = activity.chatAdapter.messageList.get(0);
        assertEquals("2", sent.getContentType());
        assertEquals(picked.getPath(), sent.getLocalImg());
        assertEquals(List.of(picked.getPath()), List.of(activity.selectedMedia.get(0).getPath()));
        // Two uploads for one image, matching the thumbnail and image pair of the resend test.
        awaitUntil(() -> server.uploadedKeys().size() == 2 && sent.getMessageStatus() == 0);
    }

    private static void answerPick(MessageListActivity activity, int resultCode, Bundle answer) {
        // Video picks start a plain activity carrying a ResultReceiver in EXTRA_RESULT_RECEIVER,
        // unlike image picks, which are started for a result; the answer goes through that
        // receiver and the main looper is idled so it is delivered.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureSelector.ACTION_PICK, pick.getAction());
        pick.getParcelableExtra(Intent.EXTRA_RESULT_RECEIVER, ResultReceiver.class).send(resultCode, answer);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPickedVideoIsAddedAndUploadedAndACancelledPickAddsNothing() throws IOException {
        MessageListActivity activity = openAllowedToPick();

        MessageListActivity.requestMediaPermission(activity, false);
        // A cancelled pick with a null bundle must add no message.
        answerPick(activity, Activity.RESULT_CANCELED, null);
        assertEquals(0, activity.chatAdapter.getItemCount());

        File video = File.createTempFile("pick", ".mp4");
        // Eight bytes, matching the size 8 given to the LocalMedia below.
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // the device's part: the frame that the media retriever finds in the file
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "12345");
        // The frame is registered at 6,172,500 µs, which is half of the 12,345 ms duration.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 6_172_500L, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        // Built from JSON so the realPath, duration and size fields are set directly.
        LocalMedia picked = gson.fromJson("{\"realPath\":\"" + video.getPath() + "\",\"duration\":12345,\"size\":8}",
                LocalMedia.class);

        MessageListActivity.requestMediaPermission(activity, false);
        MyMessage sent;
        synchronized (server) {
            // the server answers no upload while its lock is held here
            answerPick(activity, Activity.RESULT_OK, PictureSelector.putIntentResult(List.of(picked)).getExtras());
            assertEquals(1, activity.chatAdapter.getItemCount());
            sent = activity.chatAdapter.messageList.get(0);
            assertEquals("5", sent.getContentType());
            // While uploads are held, the new row goes from ME to FRIEND with status 1.
            assertEquals(List.of(ME, FRIEND, 1), List.of(sent.getFromId(), sent.getToId(), sent.getMessageStatus()));
            assertEquals(video.getPath(), sent.getLocalVideo());
        }
        JsonObject content = json(sent.getMsgContent());
        // 12345 ms becomes a playTime of 12 seconds, with the fraction dropped.
        assertEquals("12", content.get("playTime").getAsString());
        // The upload keys are read back from the message, so the wait checks for exactly the video
        // and cover keys it names, whatever they are.
        Set<String> keys = Set.of(content.get("videoUrl").getAsString(), content.get("coverImg").getAsString());
        awaitUntil(() -> server.uploadedKeys().equals(keys) && sent.getMessageStatus() == 0);
    }

    @Test
    public void sendLfCardCarriesThePricesOfItsMeetType() {
        MessageListActivity activity = open(FRIEND).get();

        activity.sendLfCard(gson.fromJson("{\"nickName\":\"Lan\",\"meetUserId\":12,\"meetType\":4,"
                + "\"monthPrice\":900,\"price\":300,\"unlock\":true,\"unlockGold\":30}", ElegantLfDetailData.class));
        activity.sendLfCard(gson.fromJson("{\"nickName\":\"Lan\",\"meetUserId\":12,\"meetType\":2,"
                + "\"monthPrice\":900,\"price\":300,\"nightPrice\":500,\"unlockGold\":30}", ElegantLfDetailData.class));

        JsonObject monthly = json(activity.chatAdapter.messageList.get(0).getMsgContent());
        JsonObject regular = json(activity.chatAdapter.messageList.get(1).getMsgContent());
        assertEquals("3", activity.chatAdapter.messageList.get(0).getContentType());
        // Every value is a string and userType copies meetType; the type 4 card keeps monthPrice
        // and unlockGold 30 but carries no price.
        assertEquals(json("{\"nickName\":\"Lan\",\"meetUserId\":\"12\",\"monthPrice\":\"900\",\"unlockGold\":\"30\","
                + "\"userType\":\"4\"}"), monthly);
        // The type 2 card keeps price and nightPrice, drops monthPrice, and, with no unlock flag
        // in its input, sends unlockGold 0 instead of 30.
        assertEquals(json("{\"nickName\":\"Lan\",\"meetUserId\":\"12\",\"price\":\"300\",\"nightPrice\":\"500\","
                + "\"unlockGold\":\"0\",\"userType\":\"2\"}"), regular);
    }

    @Test
    public void pauseClearsTheFriendsUnreadCount() {
        // The friend row starts with 3 unread messages from user 7.
        ChatFriendUtils.getInstance().insertChatFriend(gson.fromJson("{\"fromId\":\"7\",\"unReadNum\":3}",
                MyMessageFriend.class));
        open(FRIEND).pause();

        // Reads the friend table straight from the ChatHistoryUtils database file, after only a
        // pause, rather than through the helper.
        try (SQLiteDatabase database = RuntimeEnvironment.getApplication()
                .openOrCreateDatabase(ChatHistoryUtils.DATABASE, Context.MODE_PRIVATE, null);
             Cursor cursor = database.rawQuery("SELECT unReadNum FROM friend WHERE fromId = ?", new String[] {FRIEND})) {
            assertTrue(cursor.moveToFirst());
            assertEquals(0, cursor.getInt(0));
        }
    }

    @Test
    public void destroyCancelsOnlyTheChatPriceCalls() throws IOException {
        // The API base points at a SilentServer for this test only; calls() gives the calls the
        // screen made while opening.
        try (SilentServer silent = new SilentServer()) {
            ApiConfig.config.base = silent.url();
            ActivityController<MessageListActivity> controller = open(FRIEND);
            List<Call> screens = silent.calls();

            controller.destroy();

            List<Object> tags = new ArrayList<>();
            screens.forEach(call -> tags.add(call.request().tag()));
            // More than one call is required so that at least one call not tagged getChatGold can
            // show that destroy leaves the others alone.
            assertTrue(tags.toString(), tags.contains("getChatGold") && tags.size() > 1);
            for (Call call : screens) {
                // Each call must be canceled exactly when its tag is getChatGold; the cancel after
                // the check closes the rest so none outlive the test.
                assertEquals(call.request().tag().toString(), "getChatGold".equals(call.request().tag()), call.isCanceled());
                call.cancel();
            }
        }
    }
}
