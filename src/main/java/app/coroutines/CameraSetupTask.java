package app.coroutines;

import android.content.Context;
import android.view.View;

import app.adapter.FeedbackAdapter;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.reminderDb.ReminderViewModel;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentReminderBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.GalleryViewActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoCutActivity;

import app.gallery.GalleryInitCoroutine;
import app.listeners.CameraStateCollector;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;
import controller.CameraSettings;
import kotlinx.coroutines.CoroutineScope;
import app.camera.CameraController;
import app.camera.ui.PhotoFragment;
import app.camera.ui.SlowMotionFragment;
import app.window.WindowUtils;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdPhotoBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdTimeLapseBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Several coroutine bodies in one class; mode picks the body. owner and arg are what the body works
 * on, value is the argument the coroutine was started with (create's first argument).
 *
 * <p>Mode 0: the reminder screen's list. owner is the ReminderViewModel, arg the ReminderFragment;
 * collects the stored reminders and shows each new list in the fragment's adapter, with the
 * "no reminder" text while the list is empty.
 *
 * <p>Mode 9: the camera screen's init job. owner is the CameraMainActivity, value its scope; collects
 * the controller's latest saved media uri into the thumbnail (CameraStateCollector 1).
 *
 * <p>Mode 13: the gallery's media list. owner is the GalleryViewActivity; each list collected from
 * the view model becomes the activity's mediaList, and the pager is set up again on the main
 * thread.
 *
 * <p>Mode 15: a failed trim on the cut screen. owner is the VideoCutActivity, arg the partial output
 * file; the file is deleted and the "trim not supported" message shown on the main thread.
 *
 * <p>Mode 22: the photo screen's pinch flag. owner is the PhotoFragment, arg its Context; while a
 * pinch is running the brightness, filter and filter-name panels are hidden (INVISIBLE) and the
 * filter icon is tinted as unselected, on the main thread.
 *
 * <p>Modes 24 and 26: zoom label collectors. Each collected label (value) is shown on the main
 * thread, for the time-lapse binding (owner, SuspendTaskRunner 18) or the slow-motion screen
 * (owner, SuspendTaskRunner 20).
 */
public final class CameraSetupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final Object owner;
    public final Object arg;
    public Object value;
    public int label;

    public CameraSetupTask(Object owner, Object arg, Continuation completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.owner = owner;
        this.arg = arg;
    }

    public CameraSetupTask(Object owner, Continuation completion, int mode) {
        this(owner, null, completion, mode);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CameraSetupTask task = new CameraSetupTask(owner, arg, completion, mode);
        task.value = value;
        return task;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CameraSetupTask) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (mode) {
            case 0: {
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    ReminderViewModel viewModel = (ReminderViewModel) owner;
                    ReminderFragment fragment = (ReminderFragment) arg;
                    label = 1;
                    Object collected = viewModel.getAllReminders().collect((reminders, continuation) -> {
                        showReminders(fragment, (List) reminders);
                        return Unit.INSTANCE;
                    }, this);
                    if (collected == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    CameraMainActivity activity = (CameraMainActivity) owner;
                    CameraSettings settings = activity.cameraController;
                    if (settings == null) {
                        return Unit.INSTANCE;
                    }
                    label = 1;
                    Object collected = settings.uriHolder.collect(new CameraStateCollector((CoroutineScope) value, activity), this);
                    if (collected == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    GalleryViewActivity activity = (GalleryViewActivity) owner;
                    activity.mediaList = new ArrayList((List) value);
                    label = 1;
                    Object shown = BuildersKt.withContext(Dispatchers.getMain(), new GalleryInitCoroutine(activity, null, 0), this);
                    if (shown == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    VideoCutActivity activity = (VideoCutActivity) owner;
                    ((File) arg).delete();
                    label = 1;
                    Object shown = BuildersKt.withContext(Dispatchers.getMain(), new GalleryInitCoroutine(activity, null, 1), this);
                    if (shown == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    PhotoFragment fragment = (PhotoFragment) owner;
                    Context context = (Context) arg;
                    CameraController controller = fragment.cameraController;
                    if (controller == null) {
                        return Unit.INSTANCE;
                    }
                    label = 1;
                    Object collected = FlowKt.collectLatest(controller.torchFlow, (flag, continuation) ->
                            BuildersKt.withContext(Dispatchers.getMain(), (scope, bodyContinuation) -> {
                                FragmentHdPhotoBinding binding = fragment.binding;
                                if (Boolean.TRUE.equals(flag) && binding != null) {
                                    binding.cameraLayBrightnesses.setVisibility(View.INVISIBLE);
                                    binding.cameraFilterLayout.setVisibility(View.INVISIBLE);
                                    binding.txtFilterName.setVisibility(View.INVISIBLE);
                                    WindowUtils.setTint(context, R.color.textUnSelect, binding.imgPhotoFilter);
                                }
                                return Unit.INSTANCE;
                            }, (Continuation) continuation), this);
                    if (collected == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            case 24:
            case 26: {
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    // SuspendTaskRunner 18 takes the time-lapse binding, 20 the slow-motion screen.
                    SuspendTaskRunner show = mode == 24
                            ? new SuspendTaskRunner((FragmentHdTimeLapseBinding) owner, value, null, 18)
                            : new SuspendTaskRunner((SlowMotionFragment) owner, value, null, 20);
                    label = 1;
                    Object shown = BuildersKt.withContext(Dispatchers.getMain(), (Function2) show, this);
                    if (shown == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Puts the list into the reminder adapter and shows the empty text while there is none. */
    private static void showReminders(ReminderFragment fragment, List reminders) {
        fragment.reminders = reminders;
        FeedbackAdapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(reminders);
            adapter.notifyDataSetChanged();
        }
        FragmentReminderBinding binding = fragment.binding;
        if (binding != null) {
            binding.tvNoReminderText.setVisibility(reminders.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
