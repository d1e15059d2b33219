package common.base.lib.core.pager.builder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.androidx.lv.base.library.indicator.BaseIndicator;
import com.androidx.lv.base.library.indicator.SmartGravity;
import com.androidx.lv.base.library.indicator.SmartIndicator;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in (pager-adapter library): the settings a pager adapter is built from. -1 leaves the
 * pager's own limit, orientation and indicator (none) as they are.
 */
public class Builder<T> {
    public FragmentManager fragmentManager;
    public Lifecycle lifecycle;
    public boolean enabled = true;
    public int offscreenPageLimit = -1;
    public final Map<Integer, Class<? extends Fragment>> fragments = new HashMap<>();
    public Class<? extends Fragment> defaultFragment;
    public int orientation = -1;
    public int indicatorMode = -1;
    public SmartIndicator indicator = SmartIndicator.CIRCLE;
    public SmartGravity gravity = SmartGravity.CENTER_HORIZONTAL_BOTTOM;
    public BaseIndicator indicatorView;
}
