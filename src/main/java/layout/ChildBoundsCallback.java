package layout;

import android.view.View;

/**
 * What a bounds check needs of a list's layout: the parent's inner edges and its children's
 * edges, margins included.
 */
public interface ChildBoundsCallback {
    int getParentStart();

    int getDecoratedEnd();

    int getDecoratedStart(View view);

    int getDecoratedRight(View view);

    View getChildAt(int index);
}
