/*
 * Holds one process-wide Scalable delegate that scale and isReady forward to. setDelegate runs a
 * state loop whose cases apply StrictMode thread and VM policies, store the delegate and return,
 * with each next case picked by hash and arithmetic helpers over shared static values.
 */
package app.dialog;

import android.os.StrictMode;

import n.runtime.components.impl.android.n18.StringDecoder;
import n.runtime.components.impl.android.n30.TextCodec;
import n.runtime.components.impl.android.bottombar.Constants;
import n.runtime.components.impl.android.bottombar.FlowIndexResolver;

public abstract class Bootstrap
{
    /**
     * Null until setDelegate assigns it, and scale and isReady dereference it, so calling either
     * one first throws NullPointerException.
     */
    private static Scalable delegate;

    public static float scale(final float n) {
        return Bootstrap.delegate.scale(n);
    }

    public static void setDelegate(final Scalable delegate) {
        // Steps run in the order given by the state codes of the flow helpers.
        int state = FlowIndexResolver.hashOf("\u06e5\u06e2\u06e0");
        // Each pass runs the case matching state; the default branch leaves state unchanged, so
        // every computed value has to land on a case.
        while (true) {
            String next;
            switch (state) {
                case 56483:
                    StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects().penaltyLog()
                            .penaltyDeath().build());
                    if (Constants.offset >= 0) {
                        state = TextCodec.hashOf("\u06e3\u06e0\u06e7");
                        continue;
                    }
                    next = "\u06e3\u06e0\u06e7";
                    break;
                case 1750570:
                    return;
                case 1750631:
                    Bootstrap.delegate = delegate;
                    state = TextCodec.key * FlowIndexResolver.bias + 1557939;
                    continue;
                case 1751748:
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectDiskReads()
                            .detectDiskWrites().detectNetwork().penaltyLog().build());
                    // Both branches choose the same key, so this step moves to the same following
                    // state whatever the test gives.
                    if ((TextCodec.key | FlowSwitch.level * 9518) >= 0) {
                        next = "\u06e5\u06e8";
                        break;
                    }
                    next = "\u06e5\u06e8";
                    break;
                case 1752547:
                    state = FlowSwitch.level + StringDecoder.seed + 1749242;
                    continue;
                default:
                    continue;
            }
            state = TextCodec.hashOf(next);
        }
    }
    
    public static boolean isReady() {
        return Bootstrap.delegate.isReady();
    }
}
