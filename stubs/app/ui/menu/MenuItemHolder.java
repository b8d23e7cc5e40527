// Stand-in for the menu entry of AppCompat's cascading menu popup (package private there): one
// menu it shows.
package app.ui.menu;

import androidx.appcompat.view.menu.MenuBuilder;

public class MenuItemHolder {
    public MenuBuilder menu;
}
