package app.dialog;

import android.content.ClipboardManager;
import android.content.DialogInterface;

import app.runtime.components.impl.android.n18.StringDecoder;
import n.runtime.components.impl.android.n30.TextCodec;
import n.runtime.components.impl.android.bottombar.Constants;
import n.runtime.components.impl.android.bottombar.FlowIndexResolver;

final class ClipboardCopyListener implements DialogInterface.OnClickListener
{
    private static final short[] encodedChars = {};
    DialogTask owner;
    String text;
    
    ClipboardCopyListener(final DialogTask owner, final String text) {
        int state = Constants.resolveCode("");
        while (true) {
            String next;
            switch (state) {
                case 1749728: {
                    return;
                }
                case 1752517: {
                    this.owner = owner;
                    String s1;
                    if (FlowIndexResolver.indexBase % (FlowDispatcher.offsetB % 4122) >= 0) {
                        StringDecoder.step();
                        s1 = "";
                    }
                    else {
                        s1 = "";
                    }
                    state = TextCodec.nextState(s1);
                    continue;
                }
                case 1752647: {
                    this.text = text;
                    if (Constants.offsetA % (TextCodec.seedA - 6117) >= 0) {
                        StringDecoder.step();
                        state = TextCodec.nextState("");
                        continue;
                    }
                    next = "";
                    break;
                }
                case 1753543: {
                    if (Constants.offsetA >= 0) {
                        next = "";
                        break;
                    }
                    state = StringDecoder.resolveState("");
                    continue;
                }
                default:
                    continue;
            }
            state = TextCodec.nextState(next);
        }
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        int state = StringDecoder.resolveState("");
        while (true) {
            String next;
            switch (state) {
                case 1748702: {
                    if ((Constants.offsetA | TextCodec.seedA * 4968) >= 0) {
                        next = "";
                        break;
                    }
                    state = FlowDispatcher.nextCode("");
                    continue;
                }
                case 1752640: {
                    return;
                }
                case 1755404: {
                    ((ClipboardManager) DialogTask.getContext()
                            .getSystemService(ServiceNameResolver.resolve(Encoder.decode(TextMerger.merge(TextCodec.decodeString(encodedChars, 0, 166, 2472),
                            FlowIndexResolver.decodeString(encodedChars, 166, 22, 1821))),
                            TextCodec.decodeString(encodedChars, 188, 22, 3055)))).setText(this.text);
                    next = "";
                    break;
                }
                default:
                    continue;
            }
            state = FlowDispatcher.nextCode(next);
        }
    }
}
