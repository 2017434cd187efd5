/*
 * Runs one reminder database write as a Kotlin suspend lambda. The launcher calls invoke with a
 * scope and a continuation; invoke builds a fresh copy through create and runs that copy's
 * invokeSuspend once. The write goes through the fragment's viewModel, so nothing is written if
 * that is null when the body runs.
 */
package app.coroutines;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.reminderDb.ReminderData;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.reminderDb.ReminderViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

// mode 0 deletes the reminder, any other mode inserts it
public final class ReminderPersistCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int mode;
    public final ReminderFragment fragment;
    public final ReminderData data;

    /**
     * Arity 2 matches the two arguments invoke receives, the scope and the continuation;
     * completion is the continuation that is resumed when the body ends.
     */
    public ReminderPersistCoroutine(ReminderFragment fragment, ReminderData data, Continuation completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        switch (mode) {
            case 0: {
                ReminderFragment fragment = this.fragment;
                ReminderData data = this.data;
                return new ReminderPersistCoroutine(fragment, data, completion, 0);
            }

            default: {
                ReminderFragment fragment2 = this.fragment;
                ReminderData data2 = this.data;
                return new ReminderPersistCoroutine(fragment2, data2, completion, 1);
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        int mode = this.mode;

        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;

        switch (mode) {
            case 0: {
                ReminderPersistCoroutine coroutine = (ReminderPersistCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }

            default: {
                ReminderPersistCoroutine coroutine2 = (ReminderPersistCoroutine) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                coroutine2.invokeSuspend(unit2);
                return unit2;
            }
        }
    }

    @Override
    public Object invokeSuspend(Object result) {

        int mode = this.mode;
        Unit unit = Unit.INSTANCE;

        switch (mode) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the body was started with a failed result, before any database call.
                ResultKt.throwOnFailure(result);
                ReminderViewModel reminderViewModel = fragment.viewModel;
                if (reminderViewModel != null) {
                    // Deletion uses only the reminder's id; the other fields of data are ignored
                    // here.
                    reminderViewModel.deleteReminderById(data.getId());
                }
                return unit;
            }

            default: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ReminderViewModel reminderViewModel2 = fragment.viewModel;
                if (reminderViewModel2 != null) {
                    // Inserts the whole ReminderData; the reminder form passes it with id 0L.
                    reminderViewModel2.insertReminder(data);
                }
                return unit;
            }
        }
    }
}
