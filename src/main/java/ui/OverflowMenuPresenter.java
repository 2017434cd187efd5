package ui;

import popup.DropdownPopup;

/**
 * State of an action menu's overflow: the menu, its view, the overflow popup while it is shown,
 * and the open request posted but not yet run.
 */
public class OverflowMenuPresenter {
    public OptionsMenu menu;
    public Object menuView;
    public DropdownPopup overflowPopup;
    public Runnable postedOpenRunnable;
}
