/*
 * Runnable that performs one deferred action, chosen by kind, on target with the int value. run
 * casts target to the type that kind expects and returns after that single action. Kinds 0 to 9
 * each have a case, and any other kind is handled as a PanoramaFragment texture rebuild. The
 * actions cover scrolling a wheel picker, recorder and encoder state changes, audio buffer sizing,
 * focus changes, UI widgets, capture session closing and surface texture replacement. The object
 * holds no state beyond its three final fields.
 */
package app.ui.picker;

import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.reminderViews.WheelPicker;

import app.camera.ui.PanoramaFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonWidths;
import com.google.android.material.sidesheet.SideSheetBehavior;

import video.PendingTask;
import video.RecorderCore;
import video.RecordingSession;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Future;

import diagnostics.Logger2;

import audio.CameraFragment;

import logging.LogUtil;

import session.SessionCallback;
import session.PendingState;

import playback.FocusChangeTask;
import playback.FocusManager;
import playback.RetryTask;
import playback.PlayerImpl;

import encoder.EncoderCallback;
import encoder.MediaEncoder;

import core.CaptureSession;
import core.Ordinals;

import effects.EffectController;

import text.StateNames;

public final class TaskRunnable implements Runnable
{
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * Arguments come in the order value, kind, target; a target of the wrong type for kind fails
     * with ClassCastException when run executes.
     */
    public TaskRunnable(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 :
                ((WheelPicker) target).scrollTo(value);
                return;
            case 1 : {
                RecorderCore recorder = (RecorderCore) target;
                int newState = value;
                int oldState = recorder.state;
                // The new state is stored before the comparison, so it is written even when
                // unchanged, and only the side effects depend on a change.
                recorder.state = newState;
                if (oldState != newState) {
                    LogUtil.log(3, "Recorder");
                    // On a change to state 3 with no active recording, a pending task is cancelled
                    // without interrupting its future and then dropped, and the source is stopped.
                    // With an active recording, stopPending is set and the current session is
                    // finished with code 4.
                    if (newState == 3) {
                        if (recorder.activeRecording == null) {
                            PendingTask pendingTask = recorder.pendingTask;
                            if (pendingTask != null) {
                                if (!pendingTask.cancelled) {
                                    pendingTask.cancelled = true;
                                    Future future = pendingTask.future;
                                    if (future != null) {
                                        future.cancel(false);
                                        pendingTask.future = null;
                                    }
                                }
                                recorder.pendingTask = null;
                            }
                            recorder.stopSource(false);
                        } else {
                            recorder.stopPending = true;
                            RecordingSession recording = recorder.currentSession;
                            if (recording != null) {
                                recorder.finishSession(recording, 4, null);
                            }
                        }
                    } else if (newState == 2) {
                        Future future = recorder.stateFuture;
                        // The encoder is released only if cancel(false) succeeds, so a future that
                        // already ran or was already cancelled leaves the encoder alone.
                        if (future != null && future.cancel(false)) {
                            MediaEncoder mediaEncoder = recorder.encoder;
                            if (mediaEncoder != null) {
                                RecorderCore.releaseEncoder(mediaEncoder);
                            }
                        }
                    }
                } else {
                    LogUtil.log(3, "Recorder");
                }
                return;
            }
            case 2 : {
                CameraFragment stream = (CameraFragment) target;
                // Compares against the raw value, not the rounded size. With frameSize 6, value
                // 1000 stores 996, and posting 1000 again differs from 996, so the rounding and
                // the log repeat.
                if (stream.bufferSize != value) {
                    int frameSize = stream.frameSize;
                    // Round down to a whole number of frames
                    stream.bufferSize = value / frameSize * frameSize;
                    LogUtil.log(3, "BufferedAudioStream");
                }
                return;
            }
            case 3 : {
                FocusChangeTask task = (FocusChangeTask) target;
                FocusManager manager = task.focusManager;
                // Branches on value: -3 sets focus state 3; -2 tells the player 0, then 2 if it
                // wants to play or 1 if not, and sets state 2; -1 tells the player -1 and abandons
                // focus; 1 sets state 1 and tells the player 1, 1; anything else is only logged.
                if (value != -3 && value != -2) {
                    if (value != -1) {
                        if (value != 1) {
                            Log.w("AudioFocusManager", "Unknown focus change type: " + value);
                        } else {
                            manager.setFocusState(1);
                            RetryTask listener = manager.listener;
                            if (listener != null) {
                                PlayerImpl player = listener.player;
                                player.applyFocusResult(1, 1, player.getPlayWhenReady());
                            }
                        }
                    } else {
                        RetryTask listener = manager.listener;
                        if (listener != null) {
                            PlayerImpl player = listener.player;
                            boolean playWhenReady = player.getPlayWhenReady();
                            player.applyFocusResult(-1, !playWhenReady ? 1 : 2, playWhenReady);
                        }
                        manager.abandonFocus();
                    }
                } else if (value != -2) {
                    manager.setFocusState(3);
                } else {
                    RetryTask listener = manager.listener;
                    if (listener != null) {
                        PlayerImpl player = listener.player;
                        boolean playWhenReady = player.getPlayWhenReady();
                        player.applyFocusResult(0, playWhenReady ? 2 : 1, playWhenReady);
                    }
                    manager.setFocusState(2);
                }
                return;
            }
            case 4 : {
                EncoderCallback callback = (EncoderCallback) target;
                boolean released = callback.released;
                MediaEncoder mediaEncoder = callback.encoder;
                // A released callback only logs with the encoder's tag and never touches the
                // encoder's queue.
                if (released) {
                    LogUtil.log(5, mediaEncoder.tag);
                } else {
                    // Ordinals 1 through 6 queue value as a pending input and drain at once;
                    // ordinals 0, 7 and 8 drop it; any other ordinal is reported by name.
                    switch (Ordinals.ordinal(mediaEncoder.state)) {
                        case 0:
                        case 7:
                        case 8:
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            mediaEncoder.pendingInputs.offer(value);
                            mediaEncoder.drain();
                            break;
                        default:
                            Logger2.report("Unknown state: ".concat(StateNames.nameOf(mediaEncoder.state)));
                            break;
                    }
                }
                return;
            }
            case 5 :
                ((EffectController) target).apply(value);
                return;
            case 6 :
                MaterialButtonWidths.d((MaterialButton) target, value);
                return;
            // The sheet settles toward the state through its public setState, which waits for the
            // sheet's view to be laid out.
            case 7 : {
                SideSheetBehavior behavior = (SideSheetBehavior) target;
                behavior.setState(value);
                return;
            }
            case 8 :
                ((PendingState) target).update(value);
                return;
            case 9 : {
                LinkedHashSet<CaptureSession> sessions = (LinkedHashSet<CaptureSession>) target;
                for (CaptureSession captureSession : sessions) {
                    // Only value 5 has an effect; any other value walks the sessions without doing
                    // anything.
                    if (value == 5) {
                        synchronized (captureSession.lock) {
                            // Under each session's own lock, an opened session with a callback
                            // list gets one CaptureSession.onClosing call and then onClosed on
                            // each callback in list order; the size is read once before the loop.
                            if (captureSession.isOpened() && captureSession.callbacks != null) {
                                CaptureSession.onClosing();
                                ArrayList callbacks = captureSession.callbacks;
                                int size = callbacks.size();
                                for (int index = 0; index < size; index++) {
                                    ((SessionCallback) callbacks.get(index)).onClosed();
                                }
                            }
                        }
                    }
                }
                return;
            }
            // The previous texture is released before a new one is built on texture name value.
            // The frame listener is attached unless the fragment is paused.
            default : {
                PanoramaFragment fragment = (PanoramaFragment) target;
                SurfaceTexture previous = fragment.surfaceTexture;
                if (previous != null) {
                    previous.release();
                }
                // The new texture replaces the field whether or not the fragment is paused, so a
                // paused fragment holds a texture with no frame listener.
                SurfaceTexture texture = fragment.surfaceTexture = new SurfaceTexture(value);
                if (!fragment.paused) {
                    texture.setOnFrameAvailableListener(fragment);
                }
                return;
            }
        }
    }
}
