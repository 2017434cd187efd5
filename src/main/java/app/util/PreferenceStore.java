/*
 * Wraps one SharedPreferences instance chosen by the constructor's mode and offers a few typed
 * reads and writes on it. Mode 1 opens the private com.google.android.gms.appid file and clears it
 * once, the first time a marker file in the no-backup directory is created. Any other mode uses
 * the app's default preferences. Writes use apply, so they are queued rather than finished when
 * the method returns.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public final class PreferenceStore {
    public final SharedPreferences prefs;

    public PreferenceStore(Context context, int n) {
        switch (n) {
            case 1: {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                this.prefs = sharedPreferences;
                File file = context.getNoBackupFilesDir();
                File file2 = new File(file, "com.google.android.gms.appid-no-backup");
                if (!file2.exists()) {
                    try {
                        // Only the call that actually creates the marker clears the store. Once
                        // the marker exists, later constructions leave the entries alone.
                        if (file2.createNewFile()) {
                            boolean empty;
                            synchronized (this) {
                                empty = this.prefs.getAll().isEmpty();
                            }
                            if (!empty) {
                                synchronized (this) {
                                    SharedPreferences sharedPreferences2 = this.prefs;
                                    SharedPreferences.Editor editor = sharedPreferences2.edit();
                                    editor.clear().commit();
                                }
                            }
                        }
                    } catch (IOException iOException) {
                        // A failed marker creation is swallowed. The preferences are left
                        // uncleared, and the marker is tried again the next time this mode is
                        // constructed.
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            iOException.getMessage();
                        }
                    }
                }
                break;
            }
            default: {
                context.getClass();
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                defaultSharedPreferences.getClass();
                this.prefs = defaultSharedPreferences;
                return;
            }
        }
    }

    public String getString(String string, String string2) {
        String string3 = this.prefs.getString(string, string2);

        // Returns an empty string instead of null when the key is missing and the default is null.
        return string3 != null ? string3 : "";
    }

    public void putBoolean(String string, boolean bl) {
        SharedPreferences sharedPreferences = this.prefs;
        sharedPreferences.edit().putBoolean(string, bl).apply();
    }

    /**
     * Here the value comes before the key, unlike in the other put methods.
     */
    public void putInt(int n, String string) {
        SharedPreferences sharedPreferences = this.prefs;
        sharedPreferences.edit().putInt(string, n).apply();
    }

    public void putString(String string, String string2) {
        // A null value is rejected with a NullPointerException before anything is written.
        string2.getClass();
        SharedPreferences sharedPreferences = this.prefs;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(string, string2).apply();
    }
}
