// Stand-in for an obfuscated runnable of many roles; role 8 is the delayed hover action of a
// cascading menu: it closes the menu shown after the hovered one, then opens the hovered item's
// sub-menu.
package runnables;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import app.ui.menu.MenuItemHolder;

public class DeferredRunnable implements Runnable {
    private final Object owner;
    private final MenuItemHolder next;
    private final MenuItem item;
    private final MenuBuilder menu;
    private final int role;

    public DeferredRunnable(Object owner, MenuItemHolder next, MenuItem item, MenuBuilder menu, int role) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.role = role;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 0);
        }
    }
}
