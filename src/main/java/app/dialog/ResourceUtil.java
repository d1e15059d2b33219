package app.dialog;

import android.content.res.Resources;
import android.os.Build;

import app.runtime.android.mainActivity;
import app.runtime.components.impl.android.n18.StringDecoder;
import n.runtime.components.impl.android.n30.TextCodec;
import n.runtime.components.impl.android.bottombar.Constants;
import n.runtime.components.impl.android.bottombar.FlowIndexResolver;

public final class ResourceUtil
{
    private static final short[] shortData = {};
    
    public static int getDimensionPixelSize2() {
        int state = FlowIndexResolver.resolveIndex("");
        Resources resources = null;
        String s = null;
        Object newInstance = null;
        Class<?> clazz = null;
        int sdkLevel = 0;
        int size = 0;
        int resourceId = 0;
        while (true) {
            String next;
        Label_0005:
            {
                switch (state) {
                    case 56571: {
                        try {
                            size = AppContext.getAppContext().getResources().getDimensionPixelSize(resourceId);
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                            return 0;
                        }
                        if (FlowIndexResolver.indexBase * (TextCodec.seedA * -1146) >= 0) {
                            state = FlowIndexResolver.resolveIndex("");
                            continue;
                        }
                        next = "";
                        break Label_0005;
                    }
                    case 1746785: {
                        break;
                    }
                    case 1746913: {
                        return size;
                    }
                    case 1746939: {
                        state = StringDecoder.seedB <= 0 ? Constants.resolveCode("")
                                : TextCodec.seedA % FlowDispatcher.offsetB ^ 0xFFE53E69;
                        continue;
                    }
                    case 1746974: {
                        try {
                            newInstance = clazz.newInstance();
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                            return 0;
                        }
                        if (TextCodec.seedA / (FlowIndexResolver.indexBase + 8967) != 0) {
                            state = Constants.resolveCode("");
                            continue;
                        }
                        state = Constants.resolveCode("");
                        continue;
                    }
                    case 1748643: {
                        if ((Constants.offsetA | FlowIndexResolver.indexBase % 5991) >= 0) {
                            state = StringDecoder.resolveState("");
                            continue;
                        }
                        state = FlowIndexResolver.indexBase ^ TextCodec.seedA ^ 0x1AA441;
                        continue;
                    }
                    case 1748740: {
                        return resources.getDimensionPixelSize(resources.getIdentifier(s, Encoder.decode(StringDecoder.decodeString(ResourceUtil.shortData, 90, 10, 1018)), TextCodec.decodeString(ResourceUtil.shortData, 100, 7, 2614)));
                    }
                    case 1749756: {
                        s = Encoder.decode(FlowDispatcher.decodeString(ResourceUtil.shortData, 0, 34, 716));
                        next = "";
                        break Label_0005;
                    }
                    case 1749757: {
                        try {
                            clazz = Class.forName(Encoder.decode(TextCodec.decodeString(ResourceUtil.shortData, 34, 56, 2498)));
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                            return 0;
                        }
                        if (StringDecoder.seedB <= 0) {
                            FlowIndexResolver.nextIndex();
                            state = StringDecoder.resolveState("");
                            continue;
                        }
                        state = Constants.resolveCode("");
                        continue;
                    }
                    case 1750569: {
                        try {
                            resourceId = Integer.parseInt(clazz.getField(s).get(newInstance).toString());
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                            return 0;
                        }
                        if (FlowIndexResolver.nextIndex() >= 0) {
                            StringDecoder.step();
                            state = Constants.resolveCode("");
                            continue;
                        }
                        state = StringDecoder.resolveState("");
                        continue;
                    }
                    case 1752677: {
                        if (sdkLevel < 29) {
                            state = StringDecoder.step() >= 0 ? TextCodec.nextState("")
                                    : StringDecoder.seedB + Constants.offsetA + 1749186;
                            continue;
                        }
                        break;
                    }
                    case 1753516: {
                        sdkLevel = Build.VERSION.SDK_INT;
                        if (FlowDispatcher.offsetB * (FlowDispatcher.offsetB * 1493) <= 0) {
                            TextCodec.seedA = 60;
                            state = Constants.resolveCode("");
                            continue;
                        }
                        next = "";
                        break Label_0005;
                    }
                    case 1753538: {
                        state = StringDecoder.seedB / FlowIndexResolver.indexBase + 1749759;
                        continue;
                    }
                    case 1755374: {
                        resources = mainActivity.getInstance().getResources();
                        if (FlowDispatcher.offsetB <= 0) {
                            StringDecoder.seedB = 3;
                            state = FlowIndexResolver.resolveIndex("");
                            continue;
                        }
                        state = FlowDispatcher.offsetB - StringDecoder.seedB ^ 0x1AAFAF;
                        continue;
                    }
                    default: {
                        continue;
                    }
                }
                if (Constants.offsetA < 0) {
                    state = (Constants.offsetA | StringDecoder.seedB) + 1755379;
                    continue;
                }
                FlowDispatcher.offsetB = 2;
                next = "";
            }
            state = FlowIndexResolver.resolveIndex(next);
        }
    }
    
    public static int getResourceId(final String s, final String s2) {
        int state = FlowIndexResolver.resolveIndex("");
        while (true) {
            switch (state) {
                case 1750568:
                    return AppContext.getAppContext().getResources().getIdentifier(s, s2, AppContext.getAppContext().getPackageName());
                case 1751523: {
                    String next;
                    if (TextCodec.probe() >= 0) {
                        StringDecoder.step();
                        next = "";
                    }
                    else {
                        next = "";
                    }
                    state = Constants.resolveCode(next);
                    continue;
                }
                default:
                    continue;
            }
        }
    }
}
