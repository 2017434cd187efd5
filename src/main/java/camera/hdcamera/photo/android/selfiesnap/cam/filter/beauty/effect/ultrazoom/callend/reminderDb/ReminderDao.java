package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.reminderDb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Reads and writes the reminder table. The calls block and are made from background coroutines;
 * every write bumps {@link #changes}, so {@link #getAllReminders} emits the list again.
 */
public final class ReminderDao {
    private final ReminderDatabase database;
    private final MutableStateFlow<Integer> changes = StateFlowKt.MutableStateFlow(0);

    ReminderDao(ReminderDatabase database) {
        this.database = database;
    }

    /** All reminders, soonest first, read again after each change to the table. */
    public Flow<List<ReminderData>> getAllReminders() {
        Flow<List<ReminderData>> lists = FlowKt.map(changes, (version, continuation) -> getAll());
        return FlowKt.flowOn(lists, Dispatchers.getIO());
    }

    public List<ReminderData> getAll() {
        SQLiteDatabase db = database.getReadableDatabase();
        List<ReminderData> reminders = new ArrayList<>();
        try (Cursor cursor = db.query(ReminderDatabase.TABLE,
                new String[] {"id", "content", "reminderData", "reminderTime", "timeMillies"},
                null, null, null, null, "timeMillies ASC")) {
            while (cursor.moveToNext()) {
                reminders.add(new ReminderData(cursor.getLong(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getLong(4)));
            }
        }
        return reminders;
    }

    /** Stores the reminder; an id of 0 lets the database pick the id. Returns the row id. */
    public long insertReminder(ReminderData reminder) {
        ContentValues values = new ContentValues();
        if (reminder.getId() != 0L) {
            values.put("id", reminder.getId());
        }
        values.put("content", reminder.getContent());
        values.put("reminderData", reminder.getReminderData());
        values.put("reminderTime", reminder.getReminderTime());
        values.put("timeMillies", reminder.getTimeMillies());
        long rowId = database.getWritableDatabase().insertWithOnConflict(ReminderDatabase.TABLE, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
        changed();
        return rowId;
    }

    public int deleteReminderById(long id) {
        int count = database.getWritableDatabase().delete(ReminderDatabase.TABLE, "id = ?",
                new String[] {String.valueOf(id)});
        changed();
        return count;
    }

    /** Deletes every reminder whose alarm time is the given time. */
    public int deleteReminderByTime(long timeMillies) {
        int count = database.getWritableDatabase().delete(ReminderDatabase.TABLE, "timeMillies = ?",
                new String[] {String.valueOf(timeMillies)});
        changed();
        return count;
    }

    private void changed() {
        synchronized (changes) {
            changes.setValue(changes.getValue() + 1);
        }
    }
}
