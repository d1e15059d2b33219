package f.a.f0;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Stand-in for RxJava's Schedulers under its shrunk name: b = the I/O scheduler.
 */
public final class a_2 {
    public static final Scheduler b = Schedulers.io();
}
