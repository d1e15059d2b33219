package io.reactivex.internal.functions;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Stand-in for RxJava 2's function helpers under their shrunk names: e = the missing-error handler,
 * c = the empty action, d_4 = the empty consumer. Hands on to the served RxJava 3.
 */
public final class Functions {
    public static final Consumer<Throwable> e = io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING;
    public static final Action c = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
    public static final Consumer<Object> d_4 = io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer();
}
