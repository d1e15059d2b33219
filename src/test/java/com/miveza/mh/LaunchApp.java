/*
 * A command-line entry that runs one Robolectric test method through JUnitCore and exits with 0 or
 * 1. The test starts mainActivity and tries to create the u540eu53f0u670du52a1Impl service. It
 * then points ApiConfig at a local AppServer, seeds it with posts, a user, chat amounts and a
 * notice, and opens TikTokActivity and MessageListActivity in turn. After each screen's network
 * results have reached its views, show prints the visible view tree and saves a PNG under target.
 */
package com.miveza.mh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.androidx.lv.base.bean.message.MyMessage;
import com.androidx.lv.base.utils.SpUtils;
import com.miveza.mh.ui.community.TikTokActivity;
import com.miveza.mh.ui.message.MessageListActivity;
import com.miveza.mh.utils.ChatHistoryUtils;
import lib.base.core.app.http.config.ApiConfig;

import n.runtime.android.mainActivity;
import n.runtime.components.impl.android.u540eu53f0u670du52a1Impl;
import server.AppServer;

/**
 * The start: `mvn -q test-compile exec:java` runs main, which starts each screen under Robolectric
 * the way Android starts it, prints its view tree and writes target/<screen>.png.
 */
public class LaunchApp {

    public static void main(String[] args) {
        // Request.method runs only the launch method, under Screen's Robolectric runner, so no
        // separate JUnit launcher is needed.
        Result result = new JUnitCore().run(Request.method(Screen.class, "launch"));
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // The trace of each failure is printed first. The exit status is 0 only when nothing
        // failed, so scripts can check it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics mode makes View.draw produce real pixels. The qualifiers fix a 360 by 640 dp
     * screen at twice the baseline density.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Screen {

        @Test
        public void launch() throws Exception {
            show("mainActivity", Robolectric.buildActivity(mainActivity.class).setup());
            System.out.println("== background service (" + u540eu53f0u670du52a1Impl.class.getName() + ")");
            try {
                // An exception from create is printed and the run continues with the other
                // screens.
                Robolectric.buildService(u540eu53f0u670du52a1Impl.class).create();
            } catch (RuntimeException e) {
                System.out.println("  stops in onCreate (hidden system-service name): " + e);
            }

            AppServer server = new AppServer().start();
            // Every request the app builds from ApiConfig goes to this server, so the base must be
            // set before any screen is built.
            ApiConfig.config.base = server.url();
            System.out.println("== stand-in server at " + server.url());
            // Post 1 is the one the feed opens on. Posts 2 to 4 belong to the same user and fill
            // the list loaded after the first page.
            server.addPost("{\"id\":1,\"userId\":5,\"commentNum\":12,\"fakeLikes\":40}");
            for (int id = 2; id <= 4; id++) {
                server.addPost("{\"id\":" + id + ",\"userId\":5,\"commentNum\":" + id + "}");
            }
            // The extra key comes from the same decodeChars call the tests use, and it carries
            // post id 1.
            Intent feed = new Intent().putExtra(TikTokActivity.Companion.decodeChars(0, 9, -16331), 1);
            ActivityController<TikTokActivity> tiktok = Robolectric.buildActivity(TikTokActivity.class, feed).setup();
            // First wait for the opened post alone, then advance the looper by 500 ms so the
            // delayed load starts, then wait until all four posts are in the adapter.
            MainLooper.awaitUntil(() -> tiktok.get().getMAdapter().getItemCount() == 1);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            MainLooper.awaitUntil(() -> tiktok.get().getMAdapter().getItemCount() == 4);
            System.out.println("  feed holds " + tiktok.get().getMAdapter().getItemCount() + " posts");
            show("TikTokActivity", tiktok);

            server.addUser("{\"userId\":7,\"nickName\":\"Lan\",\"logo\":\"\"}");
            server.setChatAmounts(List.of(100, 300, 500));
            server.setNotice("Welcome! Be kind and keep to the rules.");
            // The signed-in user is stored as user 5. commit writes synchronously, so the value is
            // present when MessageListActivity starts.
            RuntimeEnvironment.getApplication().getSharedPreferences(SpUtils.PREFERENCES, Context.MODE_PRIVATE).edit()
                    .putString(SpUtils.KEY_USER_INFO, "{\"broker\":0,\"userId\":5,\"nickName\":\"Me\"}").commit();
            // Saves three chat messages to local history. Messages 1 and 3 go from user 7 to user
            // 5, message 2 goes the other way, and dates 1 to 3 set their order.
            for (int i = 1; i <= 3; i++) {
                MyMessage message = new MyMessage();
                message.setMsgId("start" + i);
                message.setFromId(i == 2 ? "5" : "7");
                message.setToId(i == 2 ? "7" : "5");
                message.setFromNickName(i == 2 ? "Me" : "Lan");
                message.setContentType("1");
                message.setMsgContent(i == 2 ? "Fine, and you?" : i == 1 ? "Hello!" : "See you at eight.");
                message.setMsgDate(i);
                ChatHistoryUtils.getInstance().save(message);
            }
            Intent chat = new Intent().putExtra("id", "7").putExtra("name", "Lan");
            ActivityController<MessageListActivity> messages = Robolectric.buildActivity(MessageListActivity.class, chat).setup();
            // The wait needs both the three saved messages and the notice, which reaches the user
            // bar through UserOptionsCallback once the server answers.
            MainLooper.awaitUntil(() -> messages.get().chatAdapter.getItemCount() == 3
                    && messages.get().binding.userBar.getText().length() > 0);
            show("MessageListActivity", messages);
            // Stopped only after the last screen has been drawn, because all the screens talk to
            // it.
            server.stop();
        }

        static void show(String name, ActivityController<? extends Activity> controller) throws Exception {
            Activity activity = controller.get();
            System.out.println("== " + name + " (" + activity.getClass().getName() + ")");
            View root = activity.getWindow().getDecorView();
            print(root, "  ");
            // Both sides are clamped to at least 1, because createBitmap rejects a zero size, such
            // as that of a view not yet laid out.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target", name + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // The quality argument has no effect for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  -> " + png);
        }

        private static void print(View view, String indent) {
            // A view that is not VISIBLE is skipped together with its whole subtree.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // Views without an id (View.NO_ID is -1) print no name.
            String id = view.getId() > 0 ? safeName(view) : "";
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i), indent + "  ");
                }
            }
        }

        private static String safeName(View view) {
            try {
                // Ids made at run time have no resource entry, so getResourceEntryName throws a
                // RuntimeException and the name is left out.
                return " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                return "";
            }
        }
    }
}
