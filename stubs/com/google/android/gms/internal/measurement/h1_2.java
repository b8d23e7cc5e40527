// Stand-in, under the obfuscated name the bindings use, for androidx databinding-adapters'
// TextViewBindingAdapter (not served).
package com.google.android.gms.internal.measurement;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public final class h1_2 {
    private h1_2() {
    }

    /** setText(view, text): sets the text only when it changed (null counts as empty). */
    public static void E(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(old) : TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }
}
