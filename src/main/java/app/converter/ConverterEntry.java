package app.converter;

import app.value.ValueConverter;

/**
 * A converter registered for values of a type and its subtypes.
 */
public final class ConverterEntry {
    public final Class type;
    public final ValueConverter converter;

    public ConverterEntry(Class type, ValueConverter converter) {
        this.type = type;
        this.converter = converter;
    }
}
