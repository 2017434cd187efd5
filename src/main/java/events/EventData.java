package events;

/**
 * A rollout assignment: rollout id, parameter key and value, variant and template version.
 */
public final class EventData extends EventItem {
    public final String id;
    public final String key;
    public final String value;
    public final String variant;
    public final long version;

    public EventData(String id, String key, String value, String variant, long version) {
        this.id = id;
        this.key = key;
        this.value = value;
        this.variant = variant;
        this.version = version;
    }
}
