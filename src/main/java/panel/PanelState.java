package panel;

import androidx.appcompat.view.menu.MenuBuilder;

/** One panel of the copied app-compat delegate: its feature id, its menu and whether it is open. */
public final class PanelState {
    public final int featureId;
    public MenuBuilder menu;
    public boolean isOpen;
    /** Set when the menu must be built again before the panel is shown next. */
    public boolean refreshMenuContent;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
