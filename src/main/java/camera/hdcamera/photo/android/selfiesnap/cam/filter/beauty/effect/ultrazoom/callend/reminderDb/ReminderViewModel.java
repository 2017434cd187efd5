package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.reminderDb;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * The reminder screen's state: the stored reminders as a flow, and the writes the screen makes.
 * The writes block; the screen calls them from its background coroutines.
 */
public final class ReminderViewModel extends AndroidViewModel {
    private final ReminderRepo repository;
    private final Flow<List<ReminderData>> allReminders;

    public ReminderViewModel(Application application, ReminderRepo repository) {
        super(application);
        this.repository = repository;
        this.allReminders = repository.getAllReminders();
    }

    public Flow<List<ReminderData>> getAllReminders() {
        return allReminders;
    }

    public void insertReminder(ReminderData reminder) {
        repository.insertReminder(reminder);
    }

    public void deleteReminderById(long id) {
        repository.deleteReminderById(id);
    }
}
