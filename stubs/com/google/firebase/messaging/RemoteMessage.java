// Stand-in for Firebase Cloud Messaging: com.google.firebase.messaging.RemoteMessage (one pushed
// message, held as the extras bundle it arrived in). A "gcm.n.*" title or body makes it a
// notification message.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public String getMessageId() {
        String id = bundle.getString("google.message_id");
        return id != null ? id : bundle.getString("message_id");
    }

    /** The data payload: every extra that is not a notification or transport key. */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return Collections.unmodifiableMap(data);
    }

    public Notification getNotification() {
        if (notification == null && isNotification(bundle)) {
            notification = new Notification(bundle);
        }
        return notification;
    }

    /**
     * Here a gcm.n.title or gcm.n.body alone makes a notification, whereas Firebase decides by the
     * gcm.n.e flag or its older gcm.notification.e form.
     */
    static boolean isNotification(Bundle data) {
        return "1".equals(data.getString("gcm.n.e")) || data.getString("gcm.n.title") != null
                || data.getString("gcm.n.body") != null;
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final String channelId;

        Notification(Bundle data) {
            this.title = data.getString("gcm.n.title");
            this.body = data.getString("gcm.n.body");
            this.channelId = data.getString("gcm.n.android_channel_id");
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getChannelId() {
            return channelId;
        }
    }
}
