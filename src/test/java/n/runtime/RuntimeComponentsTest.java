/*
 * Checks the runtime's host activity, mainActivity, and components built on it, under Robolectric.
 * Each test starts from a freshly created mainActivity, and every component is built with a
 * Consumer that appends it to the adopted list, so a test can see which components registered and
 * in what order. The lifecycle test then moves the same controller further to see which callbacks
 * the host passes on to a page.
 */
package n.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.dialog.Bootstrap;
import app.dialog.Component;
import app.dialog.Consumer;
import app.dialog.ScrollPage;
import n.runtime.android.mainActivity;
import n.runtime.components.impl.android.bottombar.QQBottomItem;
import n.runtime.components.impl.android.n18.u5217u8868u6846Impl;
import n.runtime.components.impl.android.n29.u9ad8u7ea7u5217u8868u6846Impl;
import n.runtime.components.impl.android.n30.u56feu7247u5217u8868u6846Impl;

@RunWith(RobolectricTestRunner.class)
public class RuntimeComponentsTest {

    /**
     * Only created here; a test that needs later states moves this controller on itself.
     */
    private ActivityController<mainActivity> controller;
    private final List<Component> adopted = new ArrayList<>();
    /**
     * Records each component handed to the container, in the order handed.
     */
    private final Consumer container = adopted::add;

    @Before
    public void startHost() {
        controller = Robolectric.buildActivity(mainActivity.class).create();
    }

    @Test
    public void mainActivityIsTheLauncherAndTheScaleDelegate() {
        // Limiting the query to the app's own package checks that its launcher entry is
        // mainActivity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        assertEquals(mainActivity.class.getName(), found.get(0).activityInfo.name);

        // Creating the activity is enough to make it the shared instance and to set Bootstrap
        // ready.
        assertSame(controller.get(), mainActivity.getInstance());
        assertTrue(Bootstrap.isReady());
        // scale(12) must equal the platform's sp-to-pixel conversion with the activity's display
        // metrics exactly, hence the zero tolerance.
        float expected = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f,
                controller.get().getResources().getDisplayMetrics());
        assertEquals(expected, Bootstrap.scale(12f), 0f);
    }

    @Test
    public void eachListBoxRegistersWithItsContainerAndGivesItsListView() {
        // The empty {} bodies build anonymous subclasses, which compile even if these classes are
        // abstract.
        u5217u8868u6846Impl list = new u5217u8868u6846Impl(container) {};
        u9ad8u7ea7u5217u8868u6846Impl advanced = new u9ad8u7ea7u5217u8868u6846Impl(container) {};
        u56feu7247u5217u8868u6846Impl grid = new u56feu7247u5217u8868u6846Impl(container) {};

        // Each list box registers itself with the container in its constructor, in construction
        // order.
        assertEquals(List.of(list, advanced, grid), adopted);
        // A new list box gives a view whose adapter is empty.
        assertEquals(0, ((ListView) list.createFocusView()).getAdapter().getCount());
        assertEquals(0, ((ListView) advanced.createFocusView()).getAdapter().getCount());
        assertEquals(0, ((GridView) grid.createFocusView()).getAdapter().getCount());
    }

    @Test
    public void bottomTabSwitchesColourAndIconTogetherAndSizesItsText() {
        Bitmap on = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Bitmap off = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        QQBottomItem tab = new QQBottomItem(controller.get(), "Home", on, off, Color.RED, Color.GRAY);
        // The tab's first child is a column holding the icon and then the label.
        LinearLayout column = (LinearLayout) tab.getChildAt(0);
        ImageView icon = (ImageView) column.getChildAt(0);
        TextView text = (TextView) column.getChildAt(1);

        // Each state sets both the label colour and the icon, and the very bitmap objects passed
        // in are the ones shown.
        tab.setActive(true);
        assertEquals(Color.RED, text.getCurrentTextColor());
        assertSame(on, ((BitmapDrawable) icon.getDrawable()).getBitmap());
        tab.setActive(false);
        assertEquals(Color.GRAY, text.getCurrentTextColor());
        assertSame(off, ((BitmapDrawable) icon.getDrawable()).getBitmap());

        tab.setFontSize(18);
        tab.setHeight(60);
        // The font size is taken as sp, while the height is set as raw pixels on the label's
        // layout params.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                controller.get().getResources().getDisplayMetrics()), text.getTextSize(), 0f);
        assertEquals(60, text.getLayoutParams().height);
        assertEquals("Home", tab.getText());
    }

    @Test
    public void scrollPageHearsTheHostsLifecycle() {
        List<String> heard = new ArrayList<>();
        // The overrides record each hook called; the page registers with the container just as the
        // list boxes do.
        ScrollPage page = new ScrollPage(container) {
            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                heard.add("focus " + hasFocus);
            }

            @Override
            public void onResume() {
                heard.add("resume");
            }

            @Override
            public void onPause() {
                heard.add("pause");
            }

            @Override
            public void onNewIntent(Intent intent) {
                heard.add("intent " + intent.getAction());
            }

            @Override
            public void onDestroy() {
                heard.add("destroy");
            }
        };
        assertEquals(List.of(page), adopted);

        controller.start().resume().visible().windowFocusChanged(true);
        controller.newIntent(new Intent("open"));
        controller.pause().stop().destroy();

        // containsAll ignores order and repeats, so destroy being last is the only order checked.
        assertTrue(heard.toString(), heard.containsAll(List.of("resume", "focus true", "intent open", "pause", "destroy")));
        assertEquals("destroy", heard.get(heard.size() - 1));
    }
}
