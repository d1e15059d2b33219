/*
 * Checks that both scroll views pass onOverScrolled to their listener once one is set, the
 * vertical view with its y offset and y clamp flag, the horizontal one with its x offset and x
 * clamp flag.
 */
package n.runtime.components.impl.android;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScrollViewsTest {

    @Test
    public void overScrollReachesTheListenerOnTheScrolledAxis() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> calls = new ArrayList<>();

        BaseScrollView vertical = new BaseScrollView(context);
        // This call comes before any listener is set and must record nothing, so the list starts
        // with v40true.
        vertical.onOverScrolled(3, 40, false, true);
        vertical.setOnScrollToBottomLintener((value, atEnd) -> calls.add("v" + value + atEnd));
        vertical.onOverScrolled(3, 40, false, true);

        BaseHorizontalScrollView horizontal = new BaseHorizontalScrollView(context);
        horizontal.setOnScrollToBottomLintener((value, atEnd) -> calls.add("h" + value + atEnd));
        // x 25 with clampedX true gives h25true; the y values are not passed.
        horizontal.onOverScrolled(25, 7, true, false);

        assertEquals(List.of("v40true", "h25true"), calls);
    }
}
