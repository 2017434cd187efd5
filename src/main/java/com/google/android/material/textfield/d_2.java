package com.google.android.material.textfield;

import android.os.SystemClock;
import android.widget.AutoCompleteTextView;
import android.widget.Checkable;

/**
 * The drop-down end icon of an exposed drop-down menu field, as the app's copied text-field
 * listeners use it: h is the field, m marks the popup state as just changed by the field itself,
 * o is when the popup was last opened or closed (uptime ms). t(checked) sets the icon's checked
 * state, u() opens the drop-down when it is closed and closes it when it is open.
 */
public class d_2 extends j_2 {
    public AutoCompleteTextView h;
    public boolean m;
    public long o = Long.MAX_VALUE;
    private boolean checked;

    public void t(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            if (d instanceof Checkable) {
                ((Checkable) d).setChecked(checked);
            }
            q();
        }
    }

    public void u() {
        if (h == null) {
            return;
        }
        // A popup that changed within the last 300 ms was changed by this same touch.
        long elapsed = SystemClock.uptimeMillis() - o;
        if (elapsed < 0 || elapsed > 300) {
            m = false;
        }
        if (!m) {
            t(!checked);
            if (checked) {
                h.requestFocus();
                h.showDropDown();
            } else {
                h.dismissDropDown();
            }
        } else {
            m = false;
        }
    }
}
