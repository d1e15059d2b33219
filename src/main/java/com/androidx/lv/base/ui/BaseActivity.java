package com.androidx.lv.base.ui;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the app's screens: applies the screen's theme, inflates the binding named by the type
 * argument (through its static inflate(LayoutInflater)), shows it, then sets up the bars, the views
 * and the data, in that order.
 */
public abstract class BaseActivity<VB extends ViewDataBinding> extends AppCompatActivity {

    private static final long FAST_CLICK_MS = 500;

    public VB binding;
    private long lastClickTime;

    /** The screen's theme; 0 keeps the default one. */
    public int getThemeResId() {
        return 0;
    }

    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getThemeResId() != 0) {
            setTheme(getThemeResId());
        }
        super.onCreate(savedInstanceState);
        binding = inflateBinding();
        setContentView(binding.getRoot());
        initImmersionBar();
        initView();
        initData();
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding() {
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            return (VB) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(bindingClass.getName(), e);
        }
    }

    /** True when called again within a short time of the last call, which is then not recorded. */
    public boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < FAST_CLICK_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
