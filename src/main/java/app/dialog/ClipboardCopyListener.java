/*
 * Dialog button listener that copies a stored string to the system clipboard when clicked. The
 * constructor keeps the owning UiLabels and the text through a state loop. onClick looks up a
 * system service by a name decoded from encodedChars, casts it to ClipboardManager and sets the
 * text. Both methods step through cases chosen by hash helpers over shared static values.
 */
package app.dialog;

import android.content.ClipboardManager;
import android.content.DialogInterface;

import n.runtime.android.mainActivity;
import n.runtime.components.impl.android.n18.StringDecoder;
import n.runtime.components.impl.android.n30.TextCodec;
import n.runtime.components.impl.android.bottombar.Constants;
import n.runtime.components.impl.android.bottombar.FlowIndexResolver;

final class ClipboardCopyListener implements DialogInterface.OnClickListener
{
    private static final short[] encodedChars = {};
    UiLabels owner;
    /**
     * The string that onClick places on the clipboard, set once in the constructor.
     */
    String text;
    
    ClipboardCopyListener(final UiLabels owner, final String text) {
        int state = Constants.hashOf("");
        while (true) {
            String next;
            switch (state) {
                case 1749728: {
                    return;
                }
                case 1752517: {
                    this.owner = owner;
                    String s1;
                    // Both branches pick the empty key, so the next state is the same either way;
                    // the getKey call runs only when the test holds.
                    if (FlowIndexResolver.bias % (FlowSwitch.level % 4122) >= 0) {
                        StringDecoder.getKey();
                        s1 = "";
                    }
                    else {
                        s1 = "";
                    }
                    state = TextCodec.hashOf(s1);
                    continue;
                }
                case 1752647: {
                    this.text = text;
                    if (Constants.offset % (TextCodec.key - 6117) >= 0) {
                        StringDecoder.getKey();
                        state = TextCodec.hashOf("");
                        continue;
                    }
                    next = "";
                    break;
                }
                case 1753543: {
                    if (Constants.offset >= 0) {
                        next = "";
                        break;
                    }
                    state = StringDecoder.hash("");
                    continue;
                }
                default:
                    continue;
            }
            state = TextCodec.hashOf(next);
        }
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        int state = StringDecoder.hash("");
        while (true) {
            String next;
            switch (state) {
                case 1748702: {
                    if ((Constants.offset | TextCodec.key * 4968) >= 0) {
                        next = "";
                        break;
                    }
                    state = FlowSwitch.jumpTo("");
                    continue;
                }
                case 1752640: {
                    return;
                }
                // Resolves the service name in three decode passes over slices of encodedChars at
                // offsets 0, 166 and 188, then replaces the clipboard content with text; a
                // ClassCastException or NullPointerException from the lookup is not caught here.
                case 1755404: {
                    ((ClipboardManager) mainActivity.getContext()
                            .getSystemService(DigestCipher.decryptString(TextCodec.decodeString(DigestCipher.decryptString(TextCodec.decodeChars(encodedChars, 0, 166, 2472),
                            FlowIndexResolver.xorChars(encodedChars, 166, 22, 1821))),
                            TextCodec.decodeChars(encodedChars, 188, 22, 3055)))).setText(this.text);
                    next = "";
                    break;
                }
                default:
                    continue;
            }
            // Unlike the constructor, which advances with TextCodec.hashOf, onClick advances
            // through FlowSwitch.jumpTo, so its case values follow that helper.
            state = FlowSwitch.jumpTo(next);
        }
    }
}
