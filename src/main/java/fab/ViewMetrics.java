package fab;

import android.view.ViewGroup;

/** The size and side paddings a button takes in one of its states. */
public interface ViewMetrics {
    int getWidth();

    int getHeight();

    int getPaddingStart();

    int getPaddingEnd();

    ViewGroup.LayoutParams getLayoutParams();
}
