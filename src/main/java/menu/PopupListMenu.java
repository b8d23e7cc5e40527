/*
 * A contract for showing, dismissing and checking the visibility of a popup that exposes its list
 * view.
 */
package menu;

import androidx.appcompat.widget.a0_2;

public interface PopupListMenu {
    boolean isShowing();

    void dismiss();

    a0_2 getListView();

    void show();
}
