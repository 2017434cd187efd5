package padding;

import android.view.View;

import insets.WindowInsetsCompat;

/** Applies window insets to a view, starting from its original padding. */
public interface PaddingInsetsListener {
    WindowInsetsCompat onApplyInsetsWithPadding(View view, WindowInsetsCompat insets, PaddingHolder initialPadding);
}
