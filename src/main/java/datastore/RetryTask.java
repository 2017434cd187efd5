/*
 * Holds a stored preferences message made of long values by key, one long, one string and a
 * timestamp. newMutableCopy gives a separate message, and mergeFrom folds one message into
 * another, treating zero longs and an empty string as unset.
 */
package datastore;

import java.util.LinkedHashMap;

import qh.p_2;

/**
 * Stored preferences message: long values by key, one long, one string and a timestamp.
 */
public final class RetryTask extends p_2 {
    public final LinkedHashMap longs = new LinkedHashMap();
    public long longValue;
    public String stringValue = "";
    public long timestamp;

    @Override
    public final p_2 newMutableCopy() {
        RetryTask copy = new RetryTask();
        // The copy gets its own map, so puts on it leave this message's map alone.
        copy.longs.putAll(this.longs);
        copy.longValue = this.longValue;
        copy.stringValue = this.stringValue;
        copy.timestamp = this.timestamp;
        return copy;
    }

    /** Set fields of other replace those of target; its map entries are added. */
    public static void mergeFrom(RetryTask target, RetryTask other) {
        target.longs.putAll(other.longs);
        // Zero counts as unset: target 5 merged with other 0 stays 5.
        if (other.longValue != 0L) {
            target.longValue = other.longValue;
        }
        if (!other.stringValue.isEmpty()) {
            target.stringValue = other.stringValue;
        }
        if (other.timestamp != 0L) {
            target.timestamp = other.timestamp;
        }
    }

    /**
     * Returns the live map, so changes through it change the message.
     */
    public static LinkedHashMap mutableLongMap(RetryTask message) {
        return message.longs;
    }

    public static void setLong(RetryTask message, long value) {
        message.longValue = value;
    }

    public static void setTimestamp(RetryTask message, long timestamp) {
        message.timestamp = timestamp;
    }

    public static void setString(RetryTask message, String value) {
        // getClass throws NullPointerException on null, keeping stringValue non-null for
        // mergeFrom's isEmpty check.
        value.getClass();
        message.stringValue = value;
    }
}
