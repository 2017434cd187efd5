package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.reminderDb;

/**
 * One stored reminder: its text, the day (dd-MM-yyyy) and the time label the user picked, and the
 * trigger time in milliseconds that its alarm was set for. An id of 0 means "not stored yet"; the
 * database gives the row its id on insert.
 */
public final class ReminderData {
    private final long id;
    private final String content;
    private final String reminderData;
    private final String reminderTime;
    private final long timeMillies;

    public ReminderData(long id, String content, String reminderData, String reminderTime, long timeMillies) {
        this.id = id;
        this.content = content;
        this.reminderData = reminderData;
        this.reminderTime = reminderTime;
        this.timeMillies = timeMillies;
    }

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    /** The day of the reminder, as dd-MM-yyyy text. */
    public String getReminderData() {
        return reminderData;
    }

    /** The time label, hour " : " minute. */
    public String getReminderTime() {
        return reminderTime;
    }

    public long getTimeMillies() {
        return timeMillies;
    }
}
