/*
 * Deletes a stored reminder, found by its time, as a Kotlin suspend lambda with two modes. Mode 0
 * runs inline when invoked and launches a new mode 1 instance on a scope built over the IO
 * dispatcher. Mode 1 asks the receiver's repository to delete the reminder with the matching time.
 * Both modes return Unit in a single pass without suspending.
 */
package app.reminder;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.reciver.ReminderReceiver;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.reminderDb.ReminderRepo;

import coroutines.CoroutineLauncher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ReminderDeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final ReminderReceiver receiver;
    public final long reminderTime;

    /**
     * The mode picks the step to run, and every copy made by create keeps the same receiver and
     * time.
     */
    public ReminderDeleteCoroutine(ReminderReceiver reminderReceiver, long j, Continuation continuation2, int i) {
        super(2, continuation2);
        this.mode = i;
        this.receiver = reminderReceiver;
        this.reminderTime = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (mode) {
            case 0:
                return new ReminderDeleteCoroutine(receiver, reminderTime, continuation2, 0);
            default:
                return new ReminderDeleteCoroutine(receiver, reminderTime, continuation2, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = mode;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        switch (i) {
            case 0:
                ReminderDeleteCoroutine reminderDeleteCoroutine = (ReminderDeleteCoroutine) create(coroutineScope, continuation2);
                Unit unit = Unit.INSTANCE;
                reminderDeleteCoroutine.invokeSuspend(unit);
                return unit;
            default:
                ReminderDeleteCoroutine reminderDeleteCoroutine2 = (ReminderDeleteCoroutine) create(coroutineScope, continuation2);
                Unit unit2 = Unit.INSTANCE;
                reminderDeleteCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    // Mode 0 launches a mode 1 copy in a new scope; mode 1 deletes the reminder.
    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when the incoming result holds a failure, as the coroutine protocol
                // requires before the body runs.
                ResultKt.throwOnFailure(obj);
                CoroutineDispatcher coroutineContext = Dispatchers.getDefault();
                CoroutineScope createScope = CoroutineLauncher.scopeOf(Dispatchers.getIO());
                // The launched copy is mode 1 with no continuation of its own, so the deletion
                // runs inside the new IO scope and not in this call.
                CoroutineLauncher.launch(createScope, null, null, new ReminderDeleteCoroutine(receiver, reminderTime, null, 1), 3);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ReminderRepo reminderRepo = receiver.repo;
                // If the receiver has no repository set, nothing is deleted and the result is
                // still Unit.
                if (reminderRepo != null) {
                    reminderRepo.deleteReminderByTime(reminderTime);
                }
                return unit;
        }
    }
}
