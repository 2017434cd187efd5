/*
 * Runs one of twenty-one small coroutine bodies, chosen by caseId, that finish work started
 * elsewhere. The bodies refresh a reminder list, bind a lifecycle scope to its lifecycle, run a
 * blocking callback under cancellation, and test counters and stored keys. Others hand
 * edited-video results back from activities, publish capture results and update zoom labels.
 * Callers reach a body through invoke, which calls create to build a fresh instance with the same
 * caseId and then runs invokeSuspend with Unit. Each instance has two slots: secondary always
 * holds a captured value, while primary holds either a second captured value or, for cases 0–4, 9
 * and 15, the argument passed to invoke. No body returns COROUTINE_SUSPENDED, so each call either
 * runs to its end or throws.
 */
package app.coroutines;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BitmapAdapter;
import app.adapter.FeedbackAdapter;
import app.camera.CameraController;
import app.camera.RecordingCompletionCallback;
import app.camera.ui.HdCollageFragment;
import app.camera.ui.PhotoFragment;
import app.camera.ui.SlowMotionFragment;
import app.camera.ui.VideoCameraFragment;
import app.counter.Counter;
import app.counter.PriorityCounter;
import app.session.AnimationCallback;
import app.state.StateKey;
import app.state.StateSnapshot;

import androidx.lifecycle.Lifecycle.State;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HdCameraApplication;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityVideoCutBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdCollageBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdPhotoBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdSlowMotionBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdTimeLapseBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdVideoBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentReminderBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ZoomLayBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.GalleryViewActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoCutActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.editView.VideoRotateActivity;

import com.google.android.gms.tasks.Task;

import kotlin.ResultKt;


import androidx.camera.core.ImageProxy;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import hj.ThreadState;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;

import controller.CameraSettings;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.CollectionsKt;

import app.prefs.MigrationKeysKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import q.CallbackHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;


/**
 * A SuspendLambda of arity two whose behavior is picked by caseId, so create, invoke and
 * invokeSuspend each dispatch through one switch over the same value.
 */
public final class SuspendTaskRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Values 0–19 have their own branches; any other value falls to the default branch, and create
     * rebuilds such an instance with caseId 20.
     */
    public final int caseId;
    /**
     * Not final because create fills it after construction for cases 0–4, 9 and 15 with the value
     * given to invoke; in the other cases it holds the first captured value passed to the
     * four-argument constructor.
     */
    public Object primary;
    /**
     * The captured value each case works against, such as a fragment, scope, callback, file or key
     * set; create copies it unchanged into every new instance.
     */
    public final Object secondary;

    /**
     * Used where two values are captured; the 2 passed to super is the lambda's arity, matching
     * Function2.
     */
    public SuspendTaskRunner(Object primary, Object secondary, Continuation completion, int i0) {
        super(2, completion);
        this.caseId = i0;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Used where only one value is captured; primary stays null here until create stores the
     * invoke argument in it.
     */
    public SuspendTaskRunner(Object secondary, Continuation completion, int i0) {
        super(2, completion);
        this.caseId = i0;
        this.secondary = secondary;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseId) {
            case 0: {
                SuspendTaskRunner task = new SuspendTaskRunner((ReminderFragment) this.secondary, continuation, 0);
                task.primary = obj;
                return task;
            }
            case 1: {
                SuspendTaskRunner task = new SuspendTaskRunner((LifecycleCoroutineScopeImpl) this.secondary, continuation, 1);
                task.primary = obj;
                return task;
            }
            case 2: {
                SuspendTaskRunner task = new SuspendTaskRunner((AnimationCallback) this.secondary, continuation, 2);
                task.primary = obj;
                return task;
            }
            case 3: {
                SuspendTaskRunner task = new SuspendTaskRunner((Counter) this.secondary, continuation, 3);
                task.primary = obj;
                return task;
            }
            case 4: {
                SuspendTaskRunner task = new SuspendTaskRunner((Set) this.secondary, continuation, 4);
                task.primary = obj;
                return task;
            }
            case 5:
                // Primary is the gallery activity and secondary the list of content URIs for which
                // write access is requested.
                return new SuspendTaskRunner((GalleryViewActivity) this.primary, (ArrayList) this.secondary, continuation, 5);
            case 6:
                return new SuspendTaskRunner((VideoCutActivity) this.primary, (File) this.secondary, continuation, 6);
            case 7:
                return new SuspendTaskRunner((VideoCutActivity) this.primary, (ArrayList) this.secondary, continuation, 7);
            case 8:
                return new SuspendTaskRunner((VideoRotateActivity) this.primary, (File) this.secondary, continuation, 8);
            case 9: {
                SuspendTaskRunner task = new SuspendTaskRunner((FlowCollector) this.secondary, continuation, 9);
                task.primary = obj;
                return task;
            }
            case 10:
                return new SuspendTaskRunner((Function1) this.primary, (Task) this.secondary, continuation, 10);
            case 11:
                return new SuspendTaskRunner((CameraController) this.primary, (File) this.secondary, continuation, 11);
            case 12:
                return new SuspendTaskRunner((RecordingCompletionCallback) this.primary, (String) this.secondary, continuation, 12);
            case 13:
                return new SuspendTaskRunner((RecordingCompletionCallback) this.primary, (Exception) this.secondary, continuation, 13);
            case 14:
                return new SuspendTaskRunner((ImageProxy) this.primary, (CallbackHolder) this.secondary, continuation, 14);
            case 15: {
                SuspendTaskRunner task = new SuspendTaskRunner((Function1) this.secondary, continuation, 15);
                task.primary = obj;
                return task;
            }
            case 16:
                return new SuspendTaskRunner((HdCollageFragment) this.primary, (String) this.secondary, continuation, 16);
            case 17:
                return new SuspendTaskRunner((PhotoFragment) this.primary, (String) this.secondary, continuation, 17);
            case 18:
                return new SuspendTaskRunner((FragmentHdTimeLapseBinding) this.primary, (String) this.secondary, continuation, 18);
            case 19:
                return new SuspendTaskRunner((VideoCameraFragment) this.primary, (String) this.secondary, continuation, 19);
            default:
                // Any caseId outside 0–19 lands here, and the new instance always gets caseId 20,
                // so it takes the slow-motion zoom branch.
                return new SuspendTaskRunner((SlowMotionFragment) this.primary, (String) this.secondary, continuation, 20);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                return ((SuspendTaskRunner) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SuspendTaskRunner) create((Counter) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SuspendTaskRunner) create((StateSnapshot) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((SuspendTaskRunner) create((StateSnapshot) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                List list = (List) this.primary;
                ReminderFragment reminderFragment = (ReminderFragment) this.secondary;
                // The fragment's field takes the list object itself, while the adapter below
                // copies the elements into its own items list, so the two lists are separate
                // afterward.
                reminderFragment.reminders = list;
                FeedbackAdapter feedbackAdapter = reminderFragment.adapter;
                if (feedbackAdapter != null) {
                    // Throws NullPointerException for a null list before the adapter's items are
                    // touched.
                    list.getClass();
                    ArrayList arrayList = feedbackAdapter.items;
                    // Clear followed by addAll swaps the contents in place; notifyDataSetChanged
                    // then makes the RecyclerView rebind every row, since no finer change events
                    // are sent.
                    arrayList.clear();
                    arrayList.addAll(list);
                    feedbackAdapter.notifyDataSetChanged();
                }
                FragmentReminderBinding fragmentReminderBinding = reminderFragment.binding;
                if (fragmentReminderBinding != null) {
                    // 0 is View.VISIBLE and 8 is View.GONE: an empty list shows the empty-state
                    // text and removes the RecyclerView from layout, and a non-empty list does the
                    // reverse. A null binding skips this step, while the list and adapter are
                    // still updated.
                    if (list.isEmpty()) {
                        TextView textView = fragmentReminderBinding.tvNoReminderText;
                        textView.getClass();
                        textView.setVisibility(0);
                        RecyclerView recyclerView = fragmentReminderBinding.rcvReminders;
                        recyclerView.getClass();
                        recyclerView.setVisibility(8);
                    } else {
                        TextView textView2 = fragmentReminderBinding.tvNoReminderText;
                        textView2.getClass();
                        textView2.setVisibility(8);
                        RecyclerView recyclerView2 = fragmentReminderBinding.rcvReminders;
                        recyclerView2.getClass();
                        recyclerView2.setVisibility(0);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.primary;
                LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl = (LifecycleCoroutineScopeImpl) this.secondary;
                // Lifecycle.State is ordered DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED, so
                // this check fails only for DESTROYED. A live lifecycle gets the scope added as
                // its observer, and a destroyed one gets the coroutine's Job cancelled with no
                // cause.
                if (((LifecycleRegistry) lifecycleCoroutineScopeImpl.getLifecycle$lifecycle_common()).getCurrentState().compareTo(State.INITIALIZED) >= 0) {
                    lifecycleCoroutineScopeImpl.getLifecycle$lifecycle_common().addObserver(lifecycleCoroutineScopeImpl);
                } else {
                    JobKt.cancel(coroutineScope.getCoroutineContext(), null);
                }
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CoroutineContext coroutineContext = ((CoroutineScope) this.primary).getCoroutineContext();
                AnimationCallback callback = (AnimationCallback) this.secondary;
                try {
                    // The callback may throw InterruptedException without declaring it.
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    ThreadState threadState = new ThreadState();
                    // Cancellation can only be watched through a Job, so a context without one
                    // stops the body with an IllegalStateException that prints the context.
                    Job job = (Job) coroutineContext.get(Job.Key);
                    if (job == null) {
                        throw new IllegalStateException(("Current context doesn't contain Job in it: " + coroutineContext).toString());
                    }
                    // The two true flags are onCancelling and invokeImmediately, so threadState is
                    // called as soon as cancellation starts, or at once if the Job is already
                    // cancelling; the returned handle is kept in threadState.cancelHandle.
                    threadState.cancelHandle = job.invokeOnCompletion(true, true, threadState);
                    AtomicIntegerFieldUpdater stateUpdater = ThreadState.m0;
                    int state;
                    // A state of 0 passes through a compare-and-set that keeps it at 0 and ends
                    // the loop, 2 and 3 end the loop at once, and any other value goes to
                    // invalidState and stops the body with an exception. A failed compare-and-set
                    // means another thread changed the state in between, so the loop reads it
                    // again.
                    do {
                        state = stateUpdater.get(threadState);
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                ThreadState.invalidState(state);
                                throw null;
                            }
                            break;
                        }
                    } while (!stateUpdater.compareAndSet(threadState, state, 0));
                    try {
                        // The callback runs on the current thread; the finally block runs
                        // clearInterrupt whether the callback returns or throws, before any
                        // exception leaves this branch.
                        callback.invoke();
                    } finally {
                        threadState.clearInterrupt();
                    }
                    return Unit.INSTANCE;
                } catch (InterruptedException e) {
                    // An interrupted callback becomes a CancellationException with the
                    // interruption as its cause, so the coroutine sees cancellation rather than a
                    // checked exception; sneakyThrow lets it leave invokeSuspend, which declares
                    // no checked exceptions.
                    throw sneakyThrow(new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e));
                }
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Counter counter = (Counter) this.primary;
                // True only when primary is a PriorityCounter whose value is no greater than the
                // captured counter's value. Example: values 3 and 5 give true, 7 and 5 give false,
                // and a plain Counter gives false whatever its value.
                return Boolean.valueOf(counter instanceof PriorityCounter && counter.value <= ((Counter) this.secondary).value);
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                StateSnapshot stateSnapshot = (StateSnapshot) this.primary;
                // Key names are gathered into a list sized to the key count, and each requested
                // name is then found with a linear contains.
                Iterable iterable = stateSnapshot.getValues().keySet();
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList2.add(((StateKey) it.next()).name);
                }
                Set set = (Set) this.secondary;
                // True for the sentinel set, or when any requested key is not present.
                boolean z = true;
                // The sentinel is matched by identity, so only the exact ALL_KEYS object skips the
                // snapshot; an equal set built elsewhere is checked name by name. An empty set
                // gives false, and elements must be Strings or the cast throws. Example: requested
                // {"a", "b"} against stored names ["a"] gives true because "b" is missing, and
                // against ["a", "b", "c"] gives false.
                if (set != MigrationKeysKt.ALL_KEYS) {
                    z = false;
                    if (set == null || !set.isEmpty()) {
                        for (Object key : set) {
                            if (!arrayList2.contains((String) key)) {
                                z = true;
                                break;
                            }
                        }
                    }
                }
                return Boolean.valueOf(z);
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                GalleryViewActivity galleryViewActivity = (GalleryViewActivity) this.primary;
                try {
                    // Lets the checked exception be caught although nothing here declares it.
                    if (false) {
                        throw (IntentSender.SendIntentException) null;
                    }
                    ActivityResultLauncher activityResultLauncher = galleryViewActivity.galleryLauncher;
                    ContentResolver contentResolver = galleryViewActivity.getContentResolver();
                    // createWriteRequest builds a system request that asks the user for write
                    // access to every URI in the list. Its IntentSender is wrapped in an
                    // IntentSenderRequest with no fill-in intent and zero flag masks, and
                    // galleryLauncher sends the user's answer to the callback it was registered
                    // with.
                    IntentSender intentSender = MediaStore.createWriteRequest(contentResolver, (ArrayList) this.secondary).getIntentSender();
                    intentSender.getClass();
                    activityResultLauncher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
                } catch (IntentSender.SendIntentException e2) {
                    Context app = HdCameraApplication.appContext;
                    // When appContext was never set, the Kotlin uninitialized-property exception
                    // for "app" is thrown and no preference is written.
                    if (app == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("app");
                        throw null;
                    }
                    // Mode 0 is Context.MODE_PRIVATE; after a SendIntentException the flag
                    // writeAccessGranted is stored as true, and apply writes it asynchronously.
                    SharedPreferences sharedPreferences = app.getSharedPreferences("WaterReminderApp", 0);
                    sharedPreferences.getClass();
                    SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                    editorEdit.putBoolean("writeAccessGranted", true);
                    editorEdit.apply();
                }
                return Unit.INSTANCE;
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                VideoCutActivity videoCutActivity = (VideoCutActivity) this.primary;
                // getPath returns the path as the File was built, which may be relative, unlike
                // the absolute path sent back in case 8.
                String path = ((File) this.secondary).getPath();
                path.getClass();
                // The progress dialog is dismissed before finish, and RESULT_OK (-1) with the
                // video_path extra carries the output file path back to the activity that started
                // this one.
                videoCutActivity.dismissProgressDialog();
                Intent intent = new Intent();
                intent.putExtra("video_path", path);
                videoCutActivity.setResult(-1, intent);
                videoCutActivity.finish();
                return Unit.INSTANCE;
            case 7:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Orientation 0 is HORIZONTAL and false means not reversed, so the thumbnails form
                // one left-to-right row, and the adapter shows the bitmap list held in secondary.
                VideoCutActivity videoCutActivity2 = (VideoCutActivity) this.primary;
                ((ActivityVideoCutBinding) videoCutActivity2.getBinding()).rvThumbnail.setLayoutManager(new LinearLayoutManager(videoCutActivity2, 0, false));
                ((ActivityVideoCutBinding) videoCutActivity2.getBinding()).rvThumbnail.setAdapter(new BitmapAdapter((ArrayList) this.secondary));
                return Unit.INSTANCE;
            case 8:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                VideoRotateActivity videoRotateActivity = (VideoRotateActivity) this.primary;
                videoRotateActivity.dismissProgressDialog();
                Intent intent2 = new Intent();
                // The absolute path gives the caller a full path even when the File was built
                // relative; apart from that the result matches case 6.
                intent2.putExtra("video_path", ((File) this.secondary).getAbsolutePath());
                videoRotateActivity.setResult(-1, intent2);
                videoRotateActivity.finish();
                return Unit.INSTANCE;
            case 9:
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.primary;
                throw null;
            case 10:
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // getResult requires a finished task: an unfinished one throws
                // IllegalStateException and a failed one throws with the failure as its cause, and
                // in both cases the function is not called.
                ResultKt.throwOnFailure(obj);
                ((Function1) this.primary).invoke(((Task) this.secondary).getResult());
                return Unit.INSTANCE;
            case 11:
                CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CameraSettings cameraSettings = ((CameraController) this.primary).cameraHost;
                // Uri.fromFile gives a file-scheme URI for the path. Setting it on the state flow
                // notifies collectors, unless it equals the current value, since a StateFlow skips
                // equal values.
                Uri uri = Uri.fromFile((File) this.secondary);
                uri.getClass();
                MutableStateFlow valueHolder = cameraSettings.uriHolder;
                valueHolder.getClass();
                valueHolder.setValue(uri);
                return Unit.INSTANCE;
            case 12:
                CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // On success the callback gets true and the output path, while case 13 calls the
                // same callback type with false and the exception's message.
                ResultKt.throwOnFailure(obj);
                ((RecordingCompletionCallback) this.primary).invoke(Boolean.TRUE, (String) this.secondary);
                return Unit.INSTANCE;
            case 13:
                CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Only the message reaches the callback, and it may be null; the exception's type
                // and stack trace are dropped here.
                ResultKt.throwOnFailure(obj);
                ((RecordingCompletionCallback) this.primary).invoke(Boolean.FALSE, ((Exception) this.secondary).getMessage());
                return Unit.INSTANCE;
            case 14:
                CallbackHolder callbackHolder = (CallbackHolder) this.secondary;
                ImageProxy imageProxy = (ImageProxy) this.primary;
                CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                try {
                    // toBitmap converts the frame, postRotate turns it by the frame's rotation in
                    // degrees, and createBitmap applies that matrix with filtering on. Example: a
                    // 1920×1080 frame with rotation 90 comes out 1080×1920, and rotation 0 keeps
                    // the size.
                    Bitmap bitmap = imageProxy.toBitmap();
                    int rotation = imageProxy.getImageInfo().getRotationDegrees();
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotation);
                    Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    rotatedBitmap.getClass();
                    ((Function1) callbackHolder.callback).invoke(rotatedBitmap);
                } catch (Exception e3) {
                    // Any failure in conversion or in the callback is printed and swallowed, so
                    // the callback does not run for that frame and the coroutine still completes
                    // normally.
                    e3.printStackTrace();
                } finally {
                    // Closing in finally releases the frame in every outcome, which CameraX needs
                    // before it can reuse the image buffer.
                    imageProxy.close();
                }
                return Unit.INSTANCE;
            case 15:
                CoroutineSingletons coroutineSingletons16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The snapshot given to invoke goes straight to the captured function, whose
                // return value is dropped.
                StateSnapshot snapshot = (StateSnapshot) this.primary;
                ((Function1) this.secondary).invoke(snapshot);
                return Unit.INSTANCE;
            case 16:
                CoroutineSingletons coroutineSingletons17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                FragmentHdCollageBinding collageBinding = ((HdCollageFragment) this.primary).binding;
                // Unlike cases 17, 19 and 20, a null binding is not tolerated here: getClass
                // throws NullPointerException, so the fragment's view must still exist.
                collageBinding.getClass();
                collageBinding.cameraZoomRatioLayout.cameraZoomText.setText((String) this.secondary);
                return Unit.INSTANCE;
            case 17:
                CoroutineSingletons coroutineSingletons18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                FragmentHdPhotoBinding photoBinding = ((PhotoFragment) this.primary).binding;
                // Each level is null-checked, so a fragment whose view is gone skips the label
                // update without an error.
                if (photoBinding != null) {
                    ZoomLayBinding photoZoomLayout = photoBinding.cameraZoomRatioLayout;
                    if (photoZoomLayout != null) {
                        TextView photoZoomText = photoZoomLayout.cameraZoomText;
                        if (photoZoomText != null) {
                            photoZoomText.setText((String) this.secondary);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 18:
                CoroutineSingletons coroutineSingletons19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The binding itself was captured rather than a fragment, so the text goes to the
                // binding that existed when the task was created.
                ResultKt.throwOnFailure(obj);
                ((FragmentHdTimeLapseBinding) this.primary).cameraZoomRatioLayout.cameraZoomText.setText((String) this.secondary);
                return Unit.INSTANCE;
            case 19:
                CoroutineSingletons coroutineSingletons20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                FragmentHdVideoBinding videoBinding = ((VideoCameraFragment) this.primary).binding;
                // Same null-safe path as case 17, for the video fragment's zoom label.
                if (videoBinding != null) {
                    ZoomLayBinding videoZoomLayout = videoBinding.cameraZoomRatioLayout;
                    if (videoZoomLayout != null) {
                        TextView videoZoomText = videoZoomLayout.cameraZoomText;
                        if (videoZoomText != null) {
                            videoZoomText.setText((String) this.secondary);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons21 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Reached by caseId 20 and by any caseId that create mapped here; the slow-motion
                // label is updated with the same null checks at each level.
                FragmentHdSlowMotionBinding slowMotionBinding = ((SlowMotionFragment) this.primary).binding;
                if (slowMotionBinding != null) {
                    ZoomLayBinding slowMotionZoomLayout = slowMotionBinding.cameraZoomRatioLayout;
                    if (slowMotionZoomLayout != null) {
                        TextView slowMotionZoomText = slowMotionZoomLayout.cameraZoomText;
                        if (slowMotionZoomText != null) {
                            slowMotionZoomText.setText((String) this.secondary);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast checks nothing and the original throwable is thrown
        // unchanged. The method never returns; its RuntimeException return type only lets callers
        // write throw sneakyThrow(...) to end a branch.
        throw (T) thrown;
    }
}
