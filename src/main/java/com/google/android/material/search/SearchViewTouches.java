package com.google.android.material.search;

import android.view.MotionEvent;
import android.view.View;

/**
 * SearchView's touch handling on its content area, reached from the app's shared touch listener
 * (it needs SearchView's package-private soft-input check): with a window that does not resize for
 * the keyboard, a touch on the content takes the focus from the search field and hides the
 * keyboard. The touch itself is not consumed.
 */
public final class SearchViewTouches {
    private SearchViewTouches() {
    }

    public static boolean onContentTouch(SearchView searchView, View view, MotionEvent event) {
        if (searchView.isAdjustNothingSoftInputMode()) {
            searchView.clearFocusAndHideKeyboard();
        }
        return false;
    }
}
