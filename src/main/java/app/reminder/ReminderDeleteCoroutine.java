package app.reminder;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.reciver.ReminderReceiver;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.reminderDb.ReminderRepo;

import hj.f0_2;
import hj.u_2;
import hj.x_2;

import coroutine.context.c_2;

import oi.a_2;

import oj.d_2;
import oj.e_2;

import pi.i_2;

import core.b_2;

import wi.p_2;

/**
 * The mode field selects between two jobs that share one class: 0 only launches the work, and 1
 * performs it.
 */
public final class ReminderDeleteCoroutine extends i_2 implements p_2 {
    public final int mode;
    public final ReminderReceiver receiver;
    public final long reminderTime;

    public ReminderDeleteCoroutine(ReminderReceiver reminderReceiver, long j, c_2 continuation2, int i) {
        super(2, continuation2);
        this.mode = i;
        this.receiver = reminderReceiver;
        this.reminderTime = j;
    }

    /**
     * The receiver and time are copied into the new instance. Any mode other than 0 is normalized
     * to 1.
     */
    @Override
    public final c_2 create(Object obj, c_2 continuation2) {
        switch (mode) {
            case 0:
                return new ReminderDeleteCoroutine(receiver, reminderTime, continuation2, 0);
            default:
                return new ReminderDeleteCoroutine(receiver, reminderTime, continuation2, 1);
        }
    }

    /**
     * Both branches are identical. Each runs a fresh copy built by create with the unit value and
     * returns unit, without checking for suspension.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = mode;
        u_2 coroutineScope = (u_2) obj;
        c_2 continuation2 = (c_2) obj2;
        switch (i) {
            case 0:
                ReminderDeleteCoroutine reminderDeleteCoroutine = (ReminderDeleteCoroutine) create(coroutineScope, continuation2);
                ji.u_2 unit = ji.u_2.a;
                reminderDeleteCoroutine.invokeSuspend(unit);
                return unit;
            default:
                ReminderDeleteCoroutine reminderDeleteCoroutine2 = (ReminderDeleteCoroutine) create(coroutineScope, continuation2);
                ji.u_2 unit2 = ji.u_2.a;
                reminderDeleteCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    // Mode 0 launches a mode 1 copy in a new scope; mode 1 deletes the reminder.
    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        ji.u_2 unit = ji.u_2.a;
        switch (i) {
            case 0:
                a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
                b_2.D(obj);
                e_2 coroutineContext = f0_2.a;
                u_2 createScope = x_2.a(d_2.Z);
                // This is fire and forget. The returned job is not kept, so mode 0 returns before
                // the deletion has run. The copy gets a null continuation.
                x_2.n(createScope, null, null, new ReminderDeleteCoroutine(receiver, reminderTime, null, 1), 3);
                return unit;
            default:
                a_2 coroutineSingletons2 = a_2.COROUTINE_SUSPENDED;
                b_2.D(obj);
                ReminderRepo reminderRepo = receiver.repo;
                // Without a repository the call silently deletes nothing.
                if (reminderRepo != null) {
                    // Reminders are matched by their time value alone.
                    reminderRepo.deleteReminderByTime(reminderTime);
                }
                return unit;
        }
    }
}
