/*
 * Passes each call unchanged to the DAO it is handed. The flow it returns reads the table again
 * after every write, and the writes block the calling thread.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.reminderDb;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/** The reminders' single source for the screen and the alarm receiver, over the DAO. */
public final class ReminderRepo {
    private final ReminderDao reminderDao;

    public ReminderRepo(ReminderDao reminderDao) {
        this.reminderDao = reminderDao;
    }

    public Flow<List<ReminderData>> getAllReminders() {
        return reminderDao.getAllReminders();
    }

    /**
     * Drops the row id the DAO returns; with an id of 0 the database chooses the id.
     */
    public void insertReminder(ReminderData reminder) {
        reminderDao.insertReminder(reminder);
    }

    public void deleteReminderById(long id) {
        reminderDao.deleteReminderById(id);
    }

    public void deleteReminderByTime(long timeMillies) {
        reminderDao.deleteReminderByTime(timeMillies);
    }
}
