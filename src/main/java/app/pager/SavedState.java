/*
 * Parcelable saved state for the pager: the superclass state, then the current position and the
 * adapter's own saved state. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them.
 */
package app.pager;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.CreatorFactory;
import androidx.customview.view.AbsSavedState;

import app.util.StringBuilders;

public final class SavedState extends AbsSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new CreatorFactory(3);

    public Parcelable adapterState;
    public ClassLoader loader;
    public int position;

    public SavedState(Parcelable superState) {
        super(superState);
    }

    public SavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // Falls back to this class's loader when none is given, so adapterState can still be read
        // from the parcel.
        if (loader == null) {
            loader = SavedState.class.getClassLoader();
        }
        // The order must match writeToParcel, int position first and then the parcelable, or the
        // restored values will be wrong.
        this.position = in.readInt();
        this.adapterState = in.readParcelable(loader);
        this.loader = loader;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FragmentPager.SavedState{").append(Integer.toHexString(System.identityHashCode(this))).append(" position=");
        return StringBuilders.appendAndBuild(this.position, "}", builder);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.position);
        out.writeParcelable(this.adapterState, flags);
    }
}
