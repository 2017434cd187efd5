/*
 * Holds a list item layout's swipe position, previous position and open flag, plus a runnable
 * built on this state.
 */
package swipe;

import com.google.android.material.listitem.ListItemLayout;

import ui.insets.DispatchRunnable;

public final class SwipeState
{
    public int position;
    public int previousPosition;
    public boolean isOpen;
    public final ListItemLayout layout;
    public final DispatchRunnable task;

    public SwipeState(ListItemLayout layout)
    {
        this.layout = layout;
        task = new DispatchRunnable(this,28);
    }
}
