package androidx.appcompat.app;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in: only the nested class e_2 is used, the text-view binding adapters under their shrunk
 * names (z0 sets text, U reads it, B0 installs the text watcher of a two-way binding).
 */
public class AppCompatDelegateImpl {

    public static class e_2 {

        private static final Map<TextView, TextWatcher> WATCHERS = new WeakHashMap<>();

        public static void z0(TextView view, CharSequence text) {
            CharSequence old = view.getText();
            if (text == old || (text == null && old.length() == 0)) {
                return;
            }
            if (text instanceof Spanned ? text.equals(old) : text != null && text.toString().contentEquals(old)) {
                return;
            }
            view.setText(text);
        }

        public static String U(TextView view) {
            return view.getText().toString();
        }

        public static void B0(TextView view, Object before, Object on, Object after,
                InverseBindingListener textAttrChanged) {
            TextWatcher old = WATCHERS.remove(view);
            if (old != null) {
                view.removeTextChangedListener(old);
            }
            if (before == null && on == null && after == null && textAttrChanged == null) {
                return;
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            WATCHERS.put(view, watcher);
            view.addTextChangedListener(watcher);
        }
    }
}
