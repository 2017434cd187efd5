/*
 * Abstraction over an SQLite database connection that compiles statements, controls transactions,
 * runs raw SQL with or without bound arguments, and returns cursors for queries; it is closed
 * through Closeable.
 */
package app.sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SupportDatabase extends Closeable
{
    public abstract SupportSQLiteStatement compileStatement(String sql);
    public abstract void beginTransaction();
    public abstract void endTransaction();
    public abstract void yieldIfContendedSafely();
    public abstract void setTransactionSuccessful();
    public abstract boolean inTransaction();
    public abstract boolean isDbLockedByCurrentThread();
    public abstract void execSql(String sql);
    public abstract void execSqlWithArgs(String sql, Object[] bindArgs);
    public abstract Cursor query(SupportSQLiteQuery query);
    /**
     * Same as query, but the CancellationSignal lets the caller abort the running query.
     */
    public abstract Cursor queryWithSignal(SupportSQLiteQuery query, CancellationSignal cancellationSignal);
    public abstract Cursor rawQuery(String query);
    public abstract boolean isOpen();
}
