package qh;

/**
 * Describes the entries of a map field: key type, value type and the value of an absent entry.
 */
public final class g0_2 {
    public final n1_2 keyType;
    public final n1_2 valueType;
    public final Object defaultValue;

    public g0_2(n1_2 keyType, n1_2 valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
