/*
 * Static helpers that pass handwriting settings through to an EditText and to a Material
 * SearchBar.
 */
package app.topics;

import android.widget.EditText;

import com.google.android.material.search.SearchBar;

public abstract class HandwritingHelper {
    public static void setHandwritingDelegate(final EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }
    
    public static void setHandwritingOffsets(final SearchBar searchBar, final float offsetLeft, final float offsetRight) {
        // Only the left and right bounds are widened; top and bottom offsets are always zero.
        searchBar.setHandwritingBoundsOffsets(offsetLeft, 0.0f, offsetRight, 0.0f);
    }
}
