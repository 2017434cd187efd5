/*
 * Carries the single record-observation flag for a topics request, with equality and hashing based
 * on that flag alone.
 */
package app.topics;

public final class TopicsRequestOptions {
    public final boolean shouldRecordObservation;
    
    public TopicsRequestOptions(final boolean shouldRecordObservation) {
        this.shouldRecordObservation = shouldRecordObservation;
    }
    
    public final boolean equals(final Object o) {
        return this == o || (o instanceof TopicsRequestOptions && this.shouldRecordObservation == ((TopicsRequestOptions)o).shouldRecordObservation);
    }
    
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so true hashes to 1169069415
        // and false to 1169069421.
        return Boolean.hashCode(this.shouldRecordObservation) + 1169068184;
    }
    
    public final String toString() {
        // The SDK name in the text is fixed; only shouldRecordObservation comes from the instance.
        return "GetTopicsRequest: " + "adsSdkName=com.google.android.gms.ads, " + "shouldRecordObservation=" + this.shouldRecordObservation;
    }
}
