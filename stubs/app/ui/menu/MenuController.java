// Stand-in for AppCompat's cascading menu popup (package private there): the handler that runs
// its sub-menu hover actions and the menus it shows.
package app.ui.menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class MenuController {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<MenuItemHolder> menus = new ArrayList<>();
}
