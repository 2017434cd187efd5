package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.reminderDb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The reminder database: one table of reminders in a plain SQLite file, opened once per process.
 * {@link #getDatabase} (or {@code Companion.getDatabase} from Java callers) returns the one
 * instance, and {@link #reminderDao} its one DAO.
 */
public final class ReminderDatabase extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "reminder_database";
    public static final int DATABASE_VERSION = 1;
    public static final String TABLE = "reminder_table";

    public static final Companion Companion = new Companion();

    private static volatile ReminderDatabase INSTANCE;

    private final ReminderDao dao = new ReminderDao(this);

    private ReminderDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static ReminderDatabase getDatabase(Context context) {
        ReminderDatabase instance = INSTANCE;
        if (instance != null) {
            return instance;
        }
        synchronized (ReminderDatabase.class) {
            if (INSTANCE == null) {
                INSTANCE = new ReminderDatabase(context.getApplicationContext());
            }
            return INSTANCE;
        }
    }

    public ReminderDao reminderDao() {
        return dao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "content TEXT NOT NULL, "
                + "reminderData TEXT NOT NULL, "
                + "reminderTime TEXT NOT NULL, "
                + "timeMillies INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /** Holds the factory method for callers that reach it as {@code ReminderDatabase.Companion}. */
    public static final class Companion {
        private Companion() {
        }

        public ReminderDatabase getDatabase(Context context) {
            return ReminderDatabase.getDatabase(context);
        }
    }
}
