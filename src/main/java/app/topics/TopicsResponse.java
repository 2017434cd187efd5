/*
 * Holds the plain and encrypted topics from a topics call, with equality that ignores order.
 * equals first compares list sizes and then compares each pair of lists as sets, and hashCode
 * hashes the same sets so that the two stay consistent. The single-argument constructor supplies
 * an empty encrypted list.
 */
package app.topics;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class TopicsResponse {
    public final List encryptedTopics;
    public final List topics;
    
    public TopicsResponse(final List topics, final List encryptedTopics) {
        this.topics = topics;
        this.encryptedTopics = encryptedTopics;
    }
    
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TopicsResponse)) {
            return false;
        }
        final List topics = this.topics;
        // Sizes are checked first, so lists of different lengths are unequal even when they hold
        // the same distinct elements.
        if (topics.size() == ((TopicsResponse)o).topics.size()) {
            final List encryptedTopics = this.encryptedTopics;
            if (encryptedTopics.size() == ((TopicsResponse)o).encryptedTopics.size()) {
                // Set comparison ignores order and repeats: [a, a, b] and [a, b, b] have the same
                // size and the same set, so they count as equal.
                return new HashSet(topics).equals(new HashSet(((TopicsResponse)o).topics)) && new HashSet(encryptedTopics).equals(new HashSet(((TopicsResponse)o).encryptedTopics));
            }
        }
        return false;
    }
    
    public final int hashCode() {
        // Built from the same sets that equals compares, so responses that are equal give the same
        // hash code.
        return Objects.hash(new HashSet(this.topics), new HashSet(this.encryptedTopics));
    }
    
    public final String toString() {
        return "GetTopicsResponse: Topics=" + this.topics + ", EncryptedTopics=" + this.encryptedTopics;
    }
    
    /**
     * For responses that carry only plain topics; the encrypted list is Kotlin's empty list.
     */
    public TopicsResponse(final List topics) {
        this(topics, CollectionsKt.emptyList());
    }
}
