/*
 * Closes the dialog and then finishes this activity and the activities below it in the task that
 * share its affinity, whatever variant value it was built with.
 */
package app.camera;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class ExitDialogClickListener implements View.OnClickListener
{
    public final int variant;
    public final Activity activity;
    public final Dialog dialog;
    
    public ExitDialogClickListener(final Dialog dialog, final Activity activity, final int variant) {
        this.variant = variant;
        this.dialog = dialog;
        this.activity = activity;
    }
    
    public void onClick(final View view) {
        // Both branches do the same two steps, so the variant value does not change the outcome.
        switch (this.variant) {
            default: {
                this.dialog.dismiss();
                this.activity.finishAffinity();
                return;
            }
            case 0: {
                this.dialog.dismiss();
                this.activity.finishAffinity();
                return;
            }
        }
    }
}
