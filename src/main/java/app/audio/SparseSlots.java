/*
 * Holds a SparseArray of entries and a current index that starts at -1, before any valid index.
 */
package app.audio;

import android.util.SparseArray;

public final class SparseSlots {
    public final SparseArray entries = new SparseArray();
    public int currentIndex = -1;
}
