/*
 * A topic key built from two strings that can be written to and rebuilt from an Android Parcel
 * through TopicKeyBase.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import l5.TopicKeyBase;

import app.parcel.CreatorFactory;

public final class ParcelableTopicKey extends TopicKeyBase {
    /**
     * Android reads this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ParcelableTopicKey> CREATOR = new CreatorFactory(25);
    
    public ParcelableTopicKey(final String first, final String second) {
        super(first, second);
    }
    
    public ParcelableTopicKey(final Parcel parcel) {
        super(parcel);
    }
}
