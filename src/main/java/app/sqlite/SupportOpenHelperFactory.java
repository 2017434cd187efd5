/*
 * Factory contract that builds a SupportSQLiteOpenHelper from a DatabaseConfiguration.
 */
package app.sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface SupportOpenHelperFactory
{
    public abstract SupportSQLiteOpenHelper create(DatabaseConfiguration configuration);
}
