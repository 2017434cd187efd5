package menu;

import android.os.Handler;

import java.util.ArrayList;

/**
 * A cascading menu popup as its hover code uses it: the menus it shows (ShownMenu, outermost
 * first), the handler on which opening a submenu on hover is posted (the hovered menu is the
 * token), and whether a submenu is being closed right away to make room for another one.
 */
public final class CascadingPopup {
    public final Handler hoverHandler;
    public final ArrayList showingMenus = new ArrayList();
    public boolean shouldCloseImmediately;

    public CascadingPopup(Handler hoverHandler) {
        this.hoverHandler = hoverHandler;
    }
}
