package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui4.ValueSavedState;

/**
 * Parcelable creator of the app's saved view states; kind 28 restores a ValueSavedState (the
 * superclass state, then its one int).
 */
public final class ParcelCreator implements Parcelable.Creator<ValueSavedState> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final ValueSavedState createFromParcel(Parcel parcel) {
        ValueSavedState state = new ValueSavedState(parcel);
        state.value = parcel.readInt();
        return state;
    }

    @Override
    public final ValueSavedState[] newArray(int size) {
        return new ValueSavedState[size];
    }
}
