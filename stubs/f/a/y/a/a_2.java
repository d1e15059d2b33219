package f.a.y.a;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Stand-in for RxAndroid's AndroidSchedulers under its shrunk name: a = the main-thread scheduler.
 */
public final class a_2 {

    private static final Scheduler MAIN = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    public static Scheduler a() {
        return MAIN;
    }
}
