/*
 * Copies the platform's GetTopicsResponse into the app's TopicsResponse. Each plain topic becomes
 * a Topic2 of its taxonomy version, model version and topic id. Each encrypted topic becomes an
 * EncryptedTopic of its key identifier, ciphertext and encapsulated key, in the response's order.
 */
package o0;

import android.adservices.topics.GetTopicsResponse;

import app.topics.EncryptedTopic;
import app.topics.Topic2;
import app.topics.TopicsResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the platform's topics response, encrypted topics included.
 */
public final class OverlayPermissionUtils {
    private OverlayPermissionUtils() {
    }

    public static TopicsResponse toTopicsResponse(GetTopicsResponse response) {
        List topics = new ArrayList();
        for (android.adservices.topics.Topic topic : response.getTopics()) {
            topics.add(new Topic2(topic.getTaxonomyVersion(), topic.getModelVersion(), topic.getTopicId()));
        }
        // Encrypted topics go into their own list, so the result keeps the two kinds apart; an
        // empty platform list yields an empty list.
        List encryptedTopics = new ArrayList();
        for (android.adservices.topics.EncryptedTopic topic : response.getEncryptedTopics()) {
            encryptedTopics.add(new EncryptedTopic(topic.getKeyIdentifier(), topic.getEncryptedTopic(), topic.getEncapsulatedKey()));
        }
        return new TopicsResponse(topics, encryptedTopics);
    }
}
