package accessibility;

import android.view.View;

/** An accessibility action performed on a view; true when it was performed. */
public interface ViewCommand {
    boolean perform(View view);
}
