/*
 * Polls a condition for up to 10 seconds. Each round runs every task queued on the main looper,
 * then checks the condition, so it sees results that were just posted. Otherwise it sleeps 10 ms,
 * and past the deadline, or if interrupted, it fails with an AssertionError.
 */
package com.miveza.mh;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the paused main looper while HTTP answers arrive on OkHttp's threads. */
public final class MainLooper {

    public static void awaitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
