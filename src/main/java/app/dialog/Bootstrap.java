package app.dialog;

import android.os.StrictMode;

import app.runtime.components.impl.android.n18.StringDecoder;
import n.runtime.components.impl.android.n30.TextCodec;
import n.runtime.components.impl.android.bottombar.Constants;
import n.runtime.components.impl.android.bottombar.FlowIndexResolver;

public abstract class Bootstrap
{
    private static Scalable delegate;

    public static float scale(final float n) {
        return Bootstrap.delegate.scale(n);
    }

    public static void setDelegate(final Scalable delegate) {
        // Steps run in the order given by the state codes of the flow helpers.
        int state = FlowIndexResolver.resolveIndex("");
        while (true) {
            String next;
            switch (state) {
                case 56483:
                    StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects().penaltyLog()
                            .penaltyDeath().build());
                    if (Constants.offsetA >= 0) {
                        state = TextCodec.nextState("");
                        continue;
                    }
                    next = "";
                    break;
                case 1750570:
                    return;
                case 1750631:
                    Bootstrap.delegate = delegate;
                    state = TextCodec.seedA * FlowIndexResolver.indexBase + 1557939;
                    continue;
                case 1751748:
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectDiskReads()
                            .detectDiskWrites().detectNetwork().penaltyLog().build());
                    if ((TextCodec.seedA | FlowDispatcher.offsetB * 9518) >= 0) {
                        next = "";
                        break;
                    }
                    next = "";
                    break;
                case 1752547:
                    state = FlowDispatcher.offsetB + StringDecoder.seedB + 1749242;
                    continue;
                default:
                    continue;
            }
            state = TextCodec.nextState(next);
        }
    }
    
    public static boolean isReady() {
        return Bootstrap.delegate.isReady();
    }
}
