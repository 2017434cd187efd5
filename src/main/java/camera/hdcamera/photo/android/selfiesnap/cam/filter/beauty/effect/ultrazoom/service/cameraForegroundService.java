/*
 * Runs as a sticky foreground service that keeps the CPU awake while it is started. onStartCommand
 * promotes the service to the foreground with a notification and then acquires a wake lock.
 * onDestroy releases that lock if it is still held and clears the field, so a later start acquires
 * a fresh one.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

public final class cameraForegroundService extends Service {
    public final int NOTIFICATION_ID = 101;
    private PowerManager.WakeLock wakeLock;

    @Override
    public final IBinder onBind(Intent intent) {
        return (IBinder) null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Notification notification = new Notification();
        // On API 26 and above a foreground notification needs a channel, so a low-importance
        // channel is created and the notification is built against it. Below that an empty
        // Notification is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("camera_service", "Camera", NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            notification = new Notification.Builder(this, "camera_service").setSmallIcon(getApplicationInfo().icon).build();
        }
        startForeground(NOTIFICATION_ID, notification);
        Object systemService = getSystemService(POWER_SERVICE);
        // The null check keeps repeated start commands from stacking locks. Level 1 is the partial
        // wake lock, which keeps the CPU running while the screen may turn off.
        if (wakeLock == null) {
            wakeLock = ((PowerManager) systemService).newWakeLock(1, "MyApp::MyWakeLockTag");
            wakeLock.acquire();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        wakeLock = null;
        super.onDestroy();
    }
}
