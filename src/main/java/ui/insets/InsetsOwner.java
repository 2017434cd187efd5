/*
 * Builds an owner for an insets object, adds it to that object's list and keeps a reference to the
 * insets. A non-empty controls list is rejected through Failures.fail before anything is
 * registered.
 */
package ui.insets;

import errors.Failures;

import recording.CommandPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public final class InsetsOwner {
    public final androidx.core.view.insets.a_2 insets;
    public int pendingCount;
    public boolean consumed;
    public final ArrayList items;

    public InsetsOwner(androidx.core.view.insets.a_2 insets, List controls) {
        this.pendingCount = 0;
        this.consumed = false;
        this.items = new ArrayList();
        if (controls.size() > 0) {
            Failures.fail();
            throw null;
        } else if (controls.size() > 0) {
            Failures.fail();
            throw null;
        } else {
            boolean flag = true;
            List result = insets.b;
            // contains is checked before adding, so an owner already in the list is not added a
            // second time.
            if (result.contains(this)) {
                flag = false;
            }

            if (flag) {
                result.add(this);
                int last = this.items.size() - 1;
                if (last >= 0) {
                    throw CommandPreferenceHelper.indexError(last, this.items);
                }

                last = this.items.size() - 1;
                if (last >= 0) {
                    throw CommandPreferenceHelper.indexError(last, this.items);
                }
            }

            // insets is assigned only after registration, and only when controls is empty, since
            // every other path throws.
            this.insets = insets;
        }
    }
}
