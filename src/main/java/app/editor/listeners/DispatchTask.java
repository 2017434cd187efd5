package app.editor.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.ads2.AdPreloader;
import app.ads2.CallEndOverlay;
import app.common.CommonUtils;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoRotateActivity;

import f4.b0_2;
import f4.e0_2;
import f4.f0_2;
import f4.g0_2;
import f4.h0_2;
import f4.j0_2;
import f4.m0_2;

import app.net.c0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import n4.a0_2;
import n4.d0_2;

import se.n1_2;

/**
 * Runs one of four deferred actions chosen by taskType; target, argument and timeMs mean something
 * different for each type.
 */
public final class DispatchTask implements Runnable {

    public final int taskType;
    public final Object target;
    public final Object argument;
    public final long timeMs;

    public DispatchTask(Object target, Object argument, long timeMs, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
        this.timeMs = timeMs;
    }

    /**
     * Always builds a type 2 task; no other constructor sets that type's target.
     */
    public DispatchTask(of.q_2 pendingState, long timeMs, String text) {
        this.taskType = 2;
        this.target = pendingState;
        this.timeMs = timeMs;
        this.argument = text;
    }

    /**
     * Always builds a type 1 task; timeMs is the wall-clock start of the wait, used to compute
     * waited_ms.
     */
    public DispatchTask(long timeMs, Context context, Intent intent) {
        this.taskType = 1;
        this.timeMs = timeMs;
        this.target = context;
        this.argument = intent;
    }

    @Override
    public final void run() {
        // taskType picks which deferred action this runnable performs
        switch (this.taskType) {
            case 0:
                VideoRotateActivity videoRotateActivity = (VideoRotateActivity) this.target;
                d0_2 exoPlayerImpl = (d0_2) this.argument;
                // For type 0, timeMs is the start position handed to the listener once the player
                // reaches state 3.
                long startPosition = this.timeMs;
                int instanceCount = VideoRotateActivity.instanceCount;
                try {
                    ArrayList arrayList = videoRotateActivity.buildPlayerList();
                    b0_2 firstBuilder = new b0_2();
                    new vg.b_2();
                    List emptyList = Collections.EMPTY_LIST;
                    n1_2 emptyConstant = n1_2.k0;
                    e0_2 secondBuilder = new e0_2();
                    h0_2 defaultRequest = h0_2.a;
                    j0_2 item = new j0_2("", new f4.d0_2(firstBuilder), videoRotateActivity.videoUri != null ? new g0_2(Uri.parse(videoRotateActivity.videoUri), null, null, emptyList, emptyConstant, -9223372036854775807L) : null, new f0_2(secondBuilder), m0_2.y, defaultRequest);
                    exoPlayerImpl.T();
                    exoPlayerImpl.b();
                    exoPlayerImpl.K(item);
                    exoPlayerImpl.Q(arrayList);
                    exoPlayerImpl.N(1);
                    exoPlayerImpl.l.a(new PlaybackStateListener(exoPlayerImpl, startPosition, videoRotateActivity));
                    exoPlayerImpl.A();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                Context context = (Context) this.target;
                Intent intent = (Intent) this.argument;
                // Example: timeMs 1000 and current time 4000 give waited_ms 3000.
                long waitedMs = System.currentTimeMillis() - this.timeMs;
                // The pending callback is cleared under AdPreloader.lock before checking whether
                // the call-end screen is still wanted.
                synchronized (AdPreloader.lock) {
                    AdPreloader.pendingCallback = null;
                }
                // The screen is shown only if callEndPending is still set when the wait ends.
                if (CallEndOverlay.callEndPending) {
                    CommonUtils.logAnalyticsEventWithParams(context, "call_end_preload_wait", new ji.e_2[] {new ji.e_2("trigger", "max_wait_timeout_state_" + AdPreloader.state), new ji.e_2("waited_ms", Long.valueOf(waitedMs)), new ji.e_2("ad_state", AdPreloader.state.name())});
                    CallEndOverlay.showCallEndScreen(context, intent);
                }
                break;
            case 2:
                of.q_2 pendingState = (of.q_2) this.target;
                long timestamp = this.timeMs;
                String text = (String) this.argument;
                of.m_2 pendingSession = pendingState.g;
                of.s_2 sessionTimer = pendingSession.n;
                // The text is written unless a session timer exists and its e.get() returns true.
                if (sessionTimer == null || !sessionTimer.e.get()) {
                    ((qf.c_2) pendingSession.i.Y).l(timestamp, text);
                }
                break;
            // Handles type 3 and any other value not matched above.
            default:
                p4.m_2 playerHolder = (p4.m_2) this.target;
                Object payload = this.argument;
                long renderTime = this.timeMs;
                a0_2 link = playerHolder.b;
                int value = c0_2.a;
                d0_2 player = link.X;
                o4.d_2 collector = player.r_3;
                o4.a_2 eventTime = collector.K();
                collector.L(eventTime, 26, new hf.a_2(eventTime, payload, renderTime));
                // Reference comparison: the extra notification fires only while player.P is still
                // this exact payload object.
                if (player.P == payload) {
                    player.l.e(26, new jf.i_2(24));
                }
                break;
        }
    }
}
