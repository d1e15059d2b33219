/*
 * Reads dimension values from Android resources in pixels. getDimensionPixelSize2 runs a state
 * loop that loads Resources and checks the SDK level against 29. It then either looks up an
 * identifier by name with getIdentifier, or loads a class reflectively, creates an instance and
 * reads a public field whose value is parsed as the resource id. The loop also writes shared
 * static values of the flow helpers that other state loops read, so its side effects reach beyond
 * this method.
 */
package app.dialog;

import android.content.res.Resources;
import android.os.Build;

import n.runtime.android.mainActivity;
import n.runtime.components.impl.android.n18.StringDecoder;
import n.runtime.components.impl.android.n30.TextCodec;
import n.runtime.components.impl.android.bottombar.Constants;
import n.runtime.components.impl.android.bottombar.FlowIndexResolver;

public final class ResourceUtil
{
    /**
     * Packed input read in slices by offset and length: chars 0 to 33 give the name s, 34 to 89
     * the class name, and 90 to 99 and 100 to 106 the type and package passed to getIdentifier.
     */
    private static final short[] shortData = {};
    
    public static int getDimensionPixelSize2() {
        // These locals live across passes because one case fills each of them and a later case
        // reads it; a case reached before its input is set would see null or 0.
        int state = FlowIndexResolver.hashOf("");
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
                            // Any failure here, including a NotFoundException for a resourceId
                            // that names no dimension, is printed and turns into 0.
                            size = mainActivity.getContext().getResources().getDimensionPixelSize(resourceId);
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                            return 0;
                        }
                        if (FlowIndexResolver.bias * (TextCodec.key * -1146) >= 0) {
                            state = FlowIndexResolver.hashOf("");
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
                        state = StringDecoder.seed <= 0 ? Constants.hashOf("")
                                : TextCodec.key % FlowSwitch.level ^ 0xFFE53E69;
                        continue;
                    }
                    case 1746974: {
                        try {
                            // Class.newInstance needs an accessible no-argument constructor;
                            // otherwise the exception is printed and 0 is returned.
                            newInstance = clazz.newInstance();
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                            return 0;
                        }
                        if (TextCodec.key / (FlowIndexResolver.bias + 8967) != 0) {
                            state = Constants.hashOf("");
                            continue;
                        }
                        state = Constants.hashOf("");
                        continue;
                    }
                    case 1748643: {
                        if ((Constants.offset | FlowIndexResolver.bias % 5991) >= 0) {
                            state = StringDecoder.hash("");
                            continue;
                        }
                        state = FlowIndexResolver.bias ^ TextCodec.key ^ 0x1AA441;
                        continue;
                    }
                    case 1748740: {
                        // Looks up the identifier by the name s. Unlike the reflective path, this
                        // call has no try, so if getIdentifier yields 0 the resulting
                        // NotFoundException leaves the method.
                        return resources.getDimensionPixelSize(resources.getIdentifier(s, TextCodec.decodeString(StringDecoder.decodeChars(ResourceUtil.shortData, 90, 10, 1018)), TextCodec.decodeChars(ResourceUtil.shortData, 100, 7, 2614)));
                    }
                    case 1749756: {
                        s = TextCodec.decodeString(FlowIndexResolver.xorChars(ResourceUtil.shortData, 0, 34, 716));
                        next = "";
                        break Label_0005;
                    }
                    case 1749757: {
                        try {
                            clazz = Class.forName(TextCodec.decodeString(TextCodec.decodeChars(ResourceUtil.shortData, 34, 56, 2498)));
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                            return 0;
                        }
                        if (StringDecoder.seed <= 0) {
                            FlowIndexResolver.mask();
                            state = StringDecoder.hash("");
                            continue;
                        }
                        state = Constants.hashOf("");
                        continue;
                    }
                    case 1750569: {
                        try {
                            // Reads field s from the loaded class and parses its string form, so a
                            // non-numeric value or a missing public field ends in 0 through the
                            // catch.
                            resourceId = Integer.parseInt(clazz.getField(s).get(newInstance).toString());
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                            return 0;
                        }
                        if (FlowIndexResolver.mask() >= 0) {
                            StringDecoder.getKey();
                            state = Constants.hashOf("");
                            continue;
                        }
                        state = StringDecoder.hash("");
                        continue;
                    }
                    case 1752677: {
                        // Below API 29 the loop leaves through this transition; level 29 and above
                        // break to the code after the switch instead.
                        if (sdkLevel < 29) {
                            state = StringDecoder.getKey() >= 0 ? TextCodec.hashOf("")
                                    : StringDecoder.seed + Constants.offset + 1749186;
                            continue;
                        }
                        break;
                    }
                    case 1753516: {
                        sdkLevel = Build.VERSION.SDK_INT;
                        if (FlowSwitch.level * (FlowSwitch.level * 1493) <= 0) {
                            // Writes shared static state: every later transition, here or in other
                            // loops, that reads TextCodec.key sees 60.
                            TextCodec.key = 60;
                            state = Constants.hashOf("");
                            continue;
                        }
                        next = "";
                        break Label_0005;
                    }
                    case 1753538: {
                        // Integer division by FlowIndexResolver.bias, which throws
                        // ArithmeticException if bias is 0.
                        state = StringDecoder.seed / FlowIndexResolver.bias + 1749759;
                        continue;
                    }
                    case 1755374: {
                        resources = mainActivity.getInstance().getResources();
                        if (FlowSwitch.level <= 0) {
                            // Sets the shared seed to 3, which alters every later state computed
                            // from StringDecoder.seed in this loop and in others.
                            StringDecoder.seed = 3;
                            state = FlowIndexResolver.hashOf("");
                            continue;
                        }
                        state = FlowSwitch.level - StringDecoder.seed ^ 0x1AAFAF;
                        continue;
                    }
                    default: {
                        continue;
                    }
                }
                // Two cases reach this point by break. A negative offset redirects the loop;
                // otherwise FlowSwitch.level is forced to 2 before the next lookup.
                if (Constants.offset < 0) {
                    state = (Constants.offset | StringDecoder.seed) + 1755379;
                    continue;
                }
                FlowSwitch.level = 2;
                next = "";
            }
            state = FlowIndexResolver.hashOf(next);
        }
    }
    
    /**
     * Looks up an identifier by name and type in the context's own package; Android returns 0 when
     * no such resource exists, and the state loop only comes before this single return.
     */
    public static int getResourceId(final String name, final String defType) {
        int state = FlowIndexResolver.hashOf("\u06e4\u06e0\u06df");
        while (true) {
            switch (state) {
                case 1750568:
                    return mainActivity.getContext().getResources().getIdentifier(name, defType, mainActivity.getContext().getPackageName());
                case 1751523: {
                    String next;
                    // Both branches pick the same key, so the condition decides only whether
                    // StringDecoder.getKey runs.
                    if (TextCodec.getKey() >= 0) {
                        StringDecoder.getKey();
                        next = "\u06e3\u06e0\u06e5";
                    }
                    else {
                        next = "\u06e3\u06e0\u06e5";
                    }
                    state = Constants.hashOf(next);
                    continue;
                }
                default:
                    continue;
            }
        }
    }
}
