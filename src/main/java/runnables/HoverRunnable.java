package runnables;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import app.version.TypedHolder;

import menu.CascadingPopup;
import menu.ShownMenu;

/**
 * Kind 1 runs when an item of a cascading menu has been hovered long enough: the menu shown after
 * the hovered one (next, may be null) is closed at once, and an enabled item with a submenu
 * opens it, the menu staying open.
 */
public final class HoverRunnable implements Runnable {
    /** MenuBuilder.FLAG_KEEP_OPEN_ON_SUBMENU_OPENED. */
    private static final int FLAG_KEEP_OPEN_ON_SUBMENU_OPENED = 4;

    public final TypedHolder owner;
    public final ShownMenu next;
    public final MenuItem item;
    public final MenuBuilder menu;
    public final int kind;

    public HoverRunnable(TypedHolder owner, ShownMenu next, MenuItem item, MenuBuilder menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.next != null) {
            CascadingPopup popup = (CascadingPopup) this.owner.value;
            popup.shouldCloseImmediately = true;
            this.next.menu.close(false);
            popup.shouldCloseImmediately = false;
        }
        if (this.item.isEnabled() && this.item.hasSubMenu()) {
            this.menu.performItemAction(this.item, FLAG_KEEP_OPEN_ON_SUBMENU_OPENED);
        }
    }
}
