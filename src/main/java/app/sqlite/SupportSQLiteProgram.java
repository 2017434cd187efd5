/*
 * Binding contract for a compiled SQL program: each bind call sets the parameter at the given
 * index, and the program is released through Closeable.
 */
package app.sqlite;

import java.io.Closeable;

public interface SupportSQLiteProgram extends Closeable
{
    public abstract void bindBlob(int index, byte[] value);
    public abstract void bindDouble(int index, double value);
    public abstract void bindLong(int index, long value);
    public abstract void bindNull(int index);
    public abstract void bindString(int index, String value);
}
