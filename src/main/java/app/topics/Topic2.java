/*
 * Holds one topic as taxonomy version, model version and topic code, with equality and hashing
 * over all three fields.
 */
package app.topics;

public final class Topic2 {
    public final long modelVersion;
    public final long taxonomyVersion;
    public final int topicCode;
    
    public Topic2(final long taxonomyVersion, final long modelVersion, final int topicCode) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }
    
    public final boolean equals(final Object o) {
        return this == o || (o instanceof Topic2 && this.taxonomyVersion == ((Topic2)o).taxonomyVersion && this.modelVersion == ((Topic2)o).modelVersion && this.topicCode == ((Topic2)o).topicCode);
    }
    
    public final int hashCode() {
        // Combines the fields in order, like ((taxonomy*31)+model)*31+topic; for taxonomy 1, model
        // 2 and topic 3 this gives (31+2)*31+3 = 1026.
        return Integer.hashCode(this.topicCode) + (Long.hashCode(this.modelVersion) + Long.hashCode(this.taxonomyVersion) * 31) * 31;
    }
    
    public final String toString() {
        return "Topic { " + ("TaxonomyVersion=" + this.taxonomyVersion + ", " + "ModelVersion=" + this.modelVersion + ", " + "TopicCode=" + this.topicCode) + " }";
    }
}
