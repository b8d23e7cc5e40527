/*
 * A javax.inject Provider whose result depends on kind. Kind 0 yields a new
 * SharedPreferences.Editor from the delegate's SharedPreferences. Any other value yields the
 * private "com.calrelia.rc_toys" preferences from a ConApplication delegate. The delegate passed
 * in must therefore supply the type that matches kind, or the cast in get fails.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.calrelia.rc_toys.ConApplication;
import com.google.android.gms.internal.measurement.c1_2;

import javax.inject.Provider;

public final class PrefsProvider implements Provider {
    public final int kind;
    public final Provider delegate;

    public PrefsProvider(ApplicationHolder applicationHolder, Provider sharedPreferencesProvider, int kind) {
        this.kind = kind;
        this.delegate =sharedPreferencesProvider;
    }

    @Override
    public Object get() {
        switch (kind){
            case 0:
                // Each call with kind 0 opens a new editor, so callers do not share one.
                SharedPreferences.Editor  editor = ((SharedPreferences) this.delegate.get()).edit();
                c1_2.g(editor);
                return editor;
            default:
                // MODE_PRIVATE keeps the file readable only by this app's uid.
                SharedPreferences prefs =((ConApplication)this.delegate.get()) .getSharedPreferences("com.calrelia.rc_toys", Context.MODE_PRIVATE);
                c1_2.g(prefs);
                return prefs;
        }
    }
}
