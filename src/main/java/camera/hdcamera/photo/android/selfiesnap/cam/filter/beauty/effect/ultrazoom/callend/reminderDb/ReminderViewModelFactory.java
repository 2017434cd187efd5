/*
 * Lets a ViewModelProvider build the reminder view model with constructor arguments, which a
 * default factory has no way to supply.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.reminderDb;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Builds the {@link ReminderViewModel} with its application and repository. */
public final class ReminderViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final ReminderRepo repository;

    public ReminderViewModelFactory(Application application, ReminderRepo repository) {
        this.application = application;
        this.repository = repository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts ReminderViewModel or any supertype of it, such as ViewModel
        // itself; any other requested class gets an IllegalArgumentException.
        if (modelClass.isAssignableFrom(ReminderViewModel.class)) {
            return (T) new ReminderViewModel(application, repository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
