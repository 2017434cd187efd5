package app.status;

import android.content.Context;

import app.camera.types.TimerMode;
import app.camera.ui.RecordingUiStateHandler;
import app.camera.ui.SlowMotionFragment;
import controller.CameraSettings;
import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;

/**
 * Recording status callback of the slow-motion screen (kind 8). Each status it receives (e.g.
 * "HD_CAMERA_VIDEO_STARTING") is handed to a RecordingUiStateHandler launched in a fresh scope on
 * the main thread (it sets views), as the time-lapse and video screens do through FragmentSessionAction. The zoom
 * row is removed during preparation only while a countdown timer is set; missing settings count
 * as a timer.
 */
public final class StatusCallback implements Function1 {
    public final int kind;
    public final SlowMotionFragment fragment;
    public final Context context;

    public StatusCallback(int kind, SlowMotionFragment fragment, Context context) {
        this.kind = kind;
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        String status = (String) obj;
        // A null status throws NullPointerException here, before anything is launched.
        status.getClass();
        CameraSettings settings = this.fragment.cameraHelper;
        boolean timerSet = (settings != null ? settings.getTimerMode() : null) != TimerMode.OFF;
        CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getMain()), null, null,
                new RecordingUiStateHandler(status, timerSet, this.fragment, this.context, null), 3);
        return Unit.INSTANCE;
    }
}
