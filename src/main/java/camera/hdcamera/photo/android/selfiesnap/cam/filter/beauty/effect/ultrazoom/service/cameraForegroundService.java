package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;

public final class cameraForegroundService extends Service {
    public final int NOTIFICATION_ID = 101;

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service; they can only start it.
        return (IBinder) null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Notification notification = new Notification();
        // startForeground runs on every start command, before the wake lock is taken.
        startForeground(NOTIFICATION_ID, notification);
        Object systemService = getSystemService(POWER_SERVICE);
        ((PowerManager) systemService).newWakeLock(1, "MyApp::MyWakeLockTag").acquire();
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }
}
