package androidx.core.view.insets;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The system-bar state monitor as the app's copied insets code uses it (this core version has
 * none): b holds the groups that follow the bars' state, each added once; a is the view that draws
 * them, taken out of its parent when the monitor is dropped.
 */
public class a_2 {
    public View a;
    public final List b = new ArrayList();
}
