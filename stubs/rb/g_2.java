// Stand-in for Firebase data transport: the SQLite event store. Events wait in the events table
// under their transport context (transport_contexts) with their metadata (event_metadata); events
// dropped before upload are counted per log source and reason (log_event_dropped). j0 is the
// store's config.
package rb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kb.i_2;
import kb.j_2;
import nb.c_2;

public final class g_2 {
    public final a_2 j0;
    private final SQLiteDatabase database;

    public g_2(SQLiteDatabase database, a_2 j0) {
        this.database = database;
        this.j0 = j0;
    }

    /** The ids of the persisted events as an SQL list: "(1,2,3)". */
    public static String v(Iterable iterable) {
        StringBuilder ids = new StringBuilder("(");
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            ids.append(((b_2) iterator.next()).a);
            if (iterator.hasNext()) {
                ids.append(',');
            }
        }
        ids.append(')');
        return ids.toString();
    }

    public SQLiteDatabase a() {
        return database;
    }

    /** Adds count events of logSource dropped for reason to the dropped-events table. */
    public void m(int count, c_2 reason, String logSource) {
        SQLiteDatabase db = a();
        String[] key = new String[]{logSource, Integer.toString(reason.number)};
        db.beginTransaction();
        try {
            boolean known;
            Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key);
            try {
                known = cursor.getCount() > 0;
            } finally {
                cursor.close();
            }
            if (known) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        new Object[]{count, logSource, reason.number});
            } else {
                ContentValues values = new ContentValues();
                values.put("log_source", logSource);
                values.put("reason", reason.number);
                values.put("events_dropped_count", count);
                db.insert("log_event_dropped", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Up to limit events stored for transportContext, oldest first, without their metadata. */
    public ArrayList l(SQLiteDatabase database, j_2 transportContext, int limit) {
        ArrayList events = new ArrayList();
        Long contextId = contextId(database, transportContext);
        if (contextId == null) {
            return events;
        }
        Cursor cursor = database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload"},
                "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                // Metadata stays empty here, whereas SQLiteEventStore's load also reads
                // event_metadata and attaches each event's entries.
                i_2 event = new i_2(cursor.getString(1), cursor.getLong(2), cursor.getLong(3), cursor.getBlob(4), new HashMap<>());
                events.add(new b_2(cursor.getLong(0), transportContext, event));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    private static Long contextId(SQLiteDatabase database, j_2 transportContext) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList<String> args = new ArrayList<>();
        args.add(transportContext.backendName);
        args.add(String.valueOf(transportContext.c.ordinal()));
        if (transportContext.extras != null) {
            selection.append(" and extras = ?");
            args.add(Base64.encodeToString(transportContext.extras, Base64.DEFAULT));
        } else {
            selection.append(" and extras is null");
        }
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, selection.toString(), args.toArray(new String[0]), null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }
}
