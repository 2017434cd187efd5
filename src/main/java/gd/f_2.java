package gd;

import android.view.ViewGroup;

/**
 * A size a button can take: its width and height, side paddings and layout params.
 */
public interface f_2 {
    int getWidth();

    int getHeight();

    int getPaddingStart();

    int getPaddingEnd();

    ViewGroup.LayoutParams getLayoutParams();
}
