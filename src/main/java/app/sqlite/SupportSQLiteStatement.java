/*
 * Bindable compiled statement that runs either as an update or delete, or as an insert.
 */
package app.sqlite;

public interface SupportSQLiteStatement extends SupportSQLiteProgram
{
    public abstract int executeUpdateDelete();


    public abstract long executeInsert();
}
