/*
 * Immutable holder of what an open-helper factory needs to build a database: context, name,
 * migrations and an in-memory flag. The constructor rejects a null context or migrationContainer
 * through getClass(); name may be null.
 */
package app.sqlite;

import android.content.Context;

import androidx.room.RoomDatabase.MigrationContainer;

public final class DatabaseConfiguration
{
   public final Context context;
   public final boolean inMemory;
   public final String name;
   public final MigrationContainer migrationContainer;


   public DatabaseConfiguration(Context context, String name, MigrationContainer migrationContainer,  boolean inMemory) {
      context.getClass();
      migrationContainer.getClass();

      this.context = context;
      this.name = name;
      this.migrationContainer = migrationContainer;
      this.inMemory = inMemory;
   }
}
