/*
 * Carries a pair of strings across a Parcel; readString and writeString both accept null, so
 * either string may be null.
 */
package l5;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A key made of two strings, written to a Parcel in order.
 */
public abstract class TopicKeyBase implements Parcelable {
    public final String first;
    public final String second;

    public TopicKeyBase(String first, String second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Reads in the order writeToParcel writes, first then second; changing only one order swaps
     * the fields.
     */
    public TopicKeyBase(Parcel parcel) {
        this.first = parcel.readString();
        this.second = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.first);
        parcel.writeString(this.second);
    }
}
