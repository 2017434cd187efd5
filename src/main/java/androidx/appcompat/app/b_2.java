package androidx.appcompat.app;

import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActionBarContextView;

import panel.PanelState;
import views.ViewAnimation;

/**
 * The app-compat delegate as the app's copied menu, action-mode and back code uses it (the library
 * keeps its own under another name). r0 is the window; B0 the action-mode bar, C0 its popup when it
 * floats, E0 its running fade, G0 the sub-decor once F0 says it is installed; L0 is set when there
 * is an action bar and W0 once the delegate is destroyed; R0 holds the panels by feature id; f1 the
 * panel features whose menus wait for a rebuild (bit 1 the options panel, bit 4096 the action bar)
 * and e1 whether that rebuild is posted.
 */
public class b_2 {
    /** Feature id of the options panel. */
    public static final int FEATURE_OPTIONS_PANEL = 0;

    public Window r0;
    public ActionBarContextView B0;
    public PopupWindow C0;
    public ViewAnimation E0;
    public boolean F0;
    public ViewGroup G0;
    public boolean L0;
    public boolean W0;
    public PanelState[] R0;
    public int f1;
    public boolean e1;
    /** The context, and the status guard drawn behind the action-mode bar (made on the first top inset). */
    public android.content.Context mContext;
    public android.view.View mStatusGuard;
    /** Reused by every inset pass. */
    public android.graphics.Rect mTempRect1;
    public android.graphics.Rect mTempRect2;
    /** Whether the action-mode bar overlays the content rather than pushing it down. */
    public boolean mOverlayActionMode;

    /** The panel of featureId, made when there is none yet. */
    public PanelState panel(int featureId) {
        PanelState[] panels = R0;
        if (panels == null || panels.length <= featureId) {
            PanelState[] grown = new PanelState[featureId + 1];
            if (panels != null) {
                System.arraycopy(panels, 0, grown, 0, panels.length);
            }
            R0 = panels = grown;
        }
        PanelState state = panels[featureId];
        if (state == null) {
            state = new PanelState(featureId);
            panels[featureId] = state;
        }
        return state;
    }

    /** Drops the menu of the panel of featureId so it is built again before it is shown next. */
    public void u(int featureId) {
        PanelState state = panel(featureId);
        if (state.menu != null) {
            state.menu.stopDispatchingItemsChanged();
            state.menu.clear();
        }
        state.refreshMenuContent = true;
    }

    /**
     * Tells the window callback that a panel closed. Without a menu the panel's own is taken (the
     * panel is looked up by featureId when none is given); a panel that is not open is skipped.
     */
    public void p(int featureId, PanelState panel, Menu menu) {
        if (menu == null) {
            if (panel == null && featureId >= 0 && R0 != null && featureId < R0.length) {
                panel = R0[featureId];
            }
            if (panel != null) {
                menu = panel.menu;
            }
        }
        if (panel != null && !panel.isOpen) {
            return;
        }
        if (!W0 && r0 != null) {
            Window.Callback callback = r0.getCallback();
            if (callback != null && menu != null) {
                callback.onPanelClosed(featureId, menu);
            }
        }
    }

    /** Closes panel; with doCallback the window callback hears of it. */
    public void r(PanelState panel, boolean doCallback) {
        if (panel.isOpen && doCallback) {
            p(panel.featureId, panel, null);
        }
        panel.isOpen = false;
    }

    /** Handles a back press: closes an open options panel and says whether it did. */
    public boolean onBackPressed() {
        PanelState[] panels = R0;
        PanelState options = panels != null && panels.length > FEATURE_OPTIONS_PANEL ? panels[FEATURE_OPTIONS_PANEL] : null;
        if (options != null && options.isOpen) {
            r(options, true);
            return true;
        }
        return false;
    }
}
