/*
 * Saved view state that carries one int after the superclass state; writeToParcel writes it last,
 * and ParcelCreator supplies the CREATOR.
 */
package app.ui4;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.parcel.ParcelCreator;

public final class ValueSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<ValueSavedState> CREATOR = new ParcelCreator(28);
    public int value;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.value);
    }

    public ValueSavedState(Parcel parcel) {
        super(parcel);
    }

    public ValueSavedState(Parcelable superState) {
        super(superState);
    }
}
