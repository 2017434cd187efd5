package app.menu;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Told when an item of a menu is clicked (true when it handled the click) and when the menu closes.
 */
public interface MenuCallback {
    boolean onMenuItemClick(MenuBuilder menu, MenuItem menuItem);

    void onMenuClosed(MenuBuilder menu);
}
