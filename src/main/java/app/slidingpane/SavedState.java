/*
 * Saves a sliding pane's open flag and lock mode along with its parent view state.
 */
package app.slidingpane;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends androidx.customview.view.AbsSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new app.parcel.CreatorFactory(20);
    public boolean isOpen;
    public int lockMode;

    public SavedState(Parcel parcel) {
        super(parcel, null);
        this.isOpen = parcel.readInt() != 0;
        this.lockMode = parcel.readInt();
    }

    @Override // androidx.customview.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i4) {
        super.writeToParcel(parcel, i4);
        // Written after the superclass state and read back in the same order by the parcel
        // constructor; the flag travels as 1 or 0.
        parcel.writeInt(this.isOpen ? 1 : 0);
        parcel.writeInt(this.lockMode);
    }

    /**
     * Wraps the parent state only; isOpen starts false and lockMode starts at 0 until they are
     * set.
     */
    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
