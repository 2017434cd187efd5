/*
 * Posts a localized reminder notification when a reminder broadcast arrives, then launches a
 * coroutine on the IO dispatcher with the reminder id. The id comes from the reminder_time extra,
 * and broadcasts without it do nothing. The notification opens CameraMainActivity in a fresh task,
 * and the title language comes from a stored app setting.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.reciver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import app.reminder.ReminderDeleteCoroutine;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HdCameraApplication;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.reminderDb.ReminderDatabase;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.reminderDb.ReminderRepo;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;

import androidx.core.app.NotificationCompat;

import coroutines.CoroutineLauncher;

import java.util.Locale;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderReceiver extends BroadcastReceiver {
    public static final int defaultId = 0;
    /**
     * Created anew on each delivery from the reminder database DAO. It is assigned before the
     * coroutine, which is handed this receiver, is launched.
     */
    public ReminderRepo repo;

    @Override
    public final void onReceive(Context context, Intent intent) {
        String reminderContent;
        context.getClass();
        // A null intent or missing content falls back to "Reminder!".
        if (intent == null || (reminderContent = intent.getStringExtra("reminder_content")) == null) {
            reminderContent = "Reminder!";
        }
        String content = reminderContent;
        // -1 marks a missing reminder time; then no channel, notification or coroutine is created.
        long id = intent != null ? intent.getLongExtra("reminder_time", -1L) : -1L;
        if (id != -1L) {
            Object systemService = context.getSystemService("notification");
            systemService.getClass();
            NotificationManager notificationManager = (NotificationManager) systemService;
            // Importance 4 is IMPORTANCE_HIGH. Creating the same channel id on every delivery is
            // allowed.
            NotificationChannel channel = new NotificationChannel("reminder_channel", "Reminders", 4);
            channel.setDescription("Reminder Notifications");
            notificationManager.createNotificationChannel(channel);
            Intent mainIntent = new Intent(context, CameraMainActivity.class).putExtra("isFromSettings", false);
            // 268468224 is FLAG_ACTIVITY_NEW_TASK combined with FLAG_ACTIVITY_CLEAR_TASK. The
            // first is required to start an activity from a receiver context, and the second
            // replaces any existing task.
            mainIntent.setFlags(268468224);

            // The request code is the reminder time cast to int, and the flags 201326592 are
            // UPDATE_CURRENT and IMMUTABLE. Times that cast to different ints get separate
            // PendingIntents, while an equal cast value reuses and updates one.
            PendingIntent directIntent = PendingIntent.getActivity(context, (int) id, mainIntent, 201326592);
            Context appContext = HdCameraApplication.app;
            if (appContext != null) {
                SharedPreferences sharedPreferences = appContext.getSharedPreferences("WaterReminderApp", 0);
                sharedPreferences.getClass();
                String language = sharedPreferences.getString("language", "");
                // A missing or empty language keeps the device default. Locale.setDefault changes
                // the default for the whole process, not just this notification.
                Locale locale = (language == null || language.isEmpty()) ? Locale.getDefault() : new Locale(language);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.setLocale(locale);
                Context updatedContext = context.createConfigurationContext(config);
                updatedContext.getClass();
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "reminder_channel");
                int iconRes = R.drawable.img_reminder_noti;
                builder.setSmallIcon(iconRes);
                // Only the title is localized; the content text is shown exactly as received.
                builder.setContentTitle(updatedContext.getString(R.string.reminder_alert));
                builder.setContentText(content);
                // Priority 1 is PRIORITY_HIGH, which applies where channels do not exist.
                builder.setPriority(1);
                builder.setAutoCancel(true);
                builder.setContentIntent(directIntent);
                Notification notification = builder.build();
                notification.getClass();

                // The id is the current time cast to int, so each reminder adds its own
                // notification instead of replacing the last one.
                notificationManager.notify((int) System.currentTimeMillis(), notification);
                this.repo = new ReminderRepo(ReminderDatabase.Companion.getDatabase(context).reminderDao());

                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                // onReceive returns right after the launch without waiting for the coroutine,
                // which gets this receiver and the reminder time as its id.
                CoroutineLauncher.launch(CoroutineLauncher.scopeOf(Dispatchers.getIO()), null, null, new ReminderDeleteCoroutine(this, id, null, 0), 3);
                return;
            }
            // When HdCameraApplication.app is null this throws Kotlin's uninitialized-property
            // exception for app, after the channel is created but before any notification is
            // posted.
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
    }
}
