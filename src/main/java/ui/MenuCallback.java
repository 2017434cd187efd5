package ui;

/**
 * Callback of a menu.
 */
public interface MenuCallback {
    void onMenuModeChange(OptionsMenu menu);
}
