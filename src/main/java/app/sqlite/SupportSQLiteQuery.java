/*
 * Query description: SQL text from getSql, plus bindTo, which writes its arguments into a program.
 */
package app.sqlite;

public interface SupportSQLiteQuery
{
    public abstract void bindTo(SupportSQLiteProgram statement);

    public abstract String getSql();
}
