// Stand-in for an obfuscated object of Google's consent SDK (UMP) internals built over the
// application.
package J2;

import android.app.Application;

public class p_2 {
    public final Application application;

    public p_2(Application application) {
        this.application = application;
    }
}
