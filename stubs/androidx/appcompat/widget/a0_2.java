// Stand-in for AppCompat's package-private drop-down list view: the list a popup menu shows.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

public class a0_2 extends ListView {
    public a0_2(Context context) {
        super(context);
    }
}
