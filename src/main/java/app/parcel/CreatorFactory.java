/*
 * Parcelable creator whose kind picks the class it restores. Kind 3 builds the pager's SavedState
 * with the class loader, kind 20 builds the sliding pane's SavedState, and every other kind, 25
 * included, builds a ParcelableTopicKey. newArray follows the same choice, so arrays match the
 * created type.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.ParcelableTopicKey;

/**
 * Parcelable creators picked by kind: 3 the pager's saved state, 20 the sliding pane's saved
 * state, 25 a topic key.
 */
public final class CreatorFactory implements Parcelable.ClassLoaderCreator {
    /**
     * Must match the class that wrote the parcel; a wrong kind reads the bytes as another type.
     */
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in, ClassLoader loader) {
        switch (this.kind) {
            case 3:
                return new app.pager.SavedState(in, loader);
            case 20:
                // The class loader is not passed for kind 20.
                return new app.slidingpane.SavedState(in);
            default:
                return new ParcelableTopicKey(in);
        }
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // Without a loader, kind 3 gets a null loader for its nested state.
        return createFromParcel(in, null);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 3:
                return new app.pager.SavedState[size];
            case 20:
                return new app.slidingpane.SavedState[size];
            default:
                // For example, kind 25 with size 4 gives a ParcelableTopicKey[4].
                return new ParcelableTopicKey[size];
        }
    }
}
