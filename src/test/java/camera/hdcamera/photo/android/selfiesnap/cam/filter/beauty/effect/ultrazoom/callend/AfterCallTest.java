/*
 * Exercises the call-end flow by sending phone-state broadcasts to the application and idling the
 * main looper, then inspects what the app started, notified, stored or scheduled. The tests cover
 * four things: the started after-call screen and its call type; the notification left by a later
 * call; a native ad preloaded through AdPreloader's static state and handed to the screen, both
 * when already loaded and when still loading; and a reminder saved from the screen's reminder tab
 * into ReminderDatabase, scheduled as an alarm, posted when fired and then deleted. AdPreloader is
 * reset after each test because its static state would otherwise carry into the next one.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend;

import static camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HostDevice.online;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import android.telephony.TelephonyManager;
import app.ads2.AdPreloader;
import app.coroutines.ReminderFragment;
import app.flow2.AdState;
import app.support.BackgroundTask;
import com.google.android.gms.ads.nativead.NativeAdView;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HdCameraApplication;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.activity.AfterCallActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.reminderDb.ReminderData;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.reminderDb.ReminderDatabase;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityAfterCallBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentReminderBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import intents.IoUtils;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSettings;

/** The after-call job: the call-end broadcast opens the screen; its reminder tab stores and fires a reminder. */
@RunWith(RobolectricTestRunner.class)
public class AfterCallTest {
    /**
     * Application of the current test, set before each test.
     */
    private HdCameraApplication app;

    @Before
    public void grantCallPermissions() {
        app = (HdCameraApplication) RuntimeEnvironment.getApplication();
        // Only the phone-state and notification permissions plus overlay drawing are granted,
        // since these tests never reach the camera.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        ShadowSettings.setCanDrawOverlays(true);
    }

    /**
     * Advances the main looper's clock by milliseconds, running what is due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void phoneState(String state) {
        // Default number for tests that do not care which number called.
        phoneState(state, "5550100");
    }

    private void phoneState(String state, String number) {
        // Sends the system phone-state broadcast and then idles 100 ms, so the receiver's posted
        // work runs before the next state arrives. The sequence of states decides the call type:
        // offhook then idle gives "Outgoing", ringing then idle gives "Missed Call".
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        idle(100);
    }

    @After
    public void releaseCallEndAd() {
        // Clears AdPreloader's static state so a loaded or consumed ad does not leak into the next
        // test.
        AdPreloader.reset();
    }

    private static String adHeadline(AfterCallActivity screen) {
        ViewGroup container = screen.findViewById(R.id.ad_container);
        // The last child of the ad container is taken as the rendered native ad. Its headline text
        // identifies which ad a screen received.
        NativeAdView ad = (NativeAdView) container.getChildAt(container.getChildCount() - 1);
        return ((TextView) ad.getHeadlineView()).getText().toString();
    }

    @Test
    public void secondCallsNotificationOpensSecondCall() {
        // First call: rings, is answered and ends.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "5550111");
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, "5550111");
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, "5550111");
        // Six seconds let the delayed after-call work for the first call finish before the second
        // call starts.
        idle(6000);
        // Second call rings and ends with no offhook, so it counts as missed.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "5550133");
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, "5550133");
        idle(6000);
        // The second call's notification is read under id 8001. Its content intent must carry the
        // second number and the missed call type.
        Notification second = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(8001);
        Intent opens = shadowOf(second.contentIntent).getSavedIntent();
        assertEquals("5550133", opens.getStringExtra("extra_mobile_number"));
        assertEquals("Missed Call", opens.getStringExtra("extra_call_type"));
    }

    @Test
    public void preloadedCallEndAdReachesTheScreen() {
        // Gives the active network the INTERNET capability, which Robolectric's default network
        // lacks, so the preload can run.
        online(app);
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        idle(6000);
        // By now the call end has preloaded the ad, and opening the screen consumes it.
        assertEquals(AdState.LOADED, AdPreloader.state);
        Intent started = shadowOf(app).getNextStartedActivity();
        AfterCallActivity loaded = Robolectric.buildActivity(AfterCallActivity.class, started).setup().get();
        idle(100);
        assertEquals(AdState.CONSUMED, AdPreloader.state);
        String headline = adHeadline(loaded);

        AdPreloader.reset(); // a preload still loading when the screen asks: delivered when it arrives
        // Setting LOADING by hand stands for a preload still in flight.
        AdPreloader.state = AdState.LOADING;
        AfterCallActivity waiting = Robolectric.buildActivity(AfterCallActivity.class, started).setup().get();
        idle(100);
        // Instead of showing an ad, the screen left a pending request for the preload to answer.
        assertNotNull(AdPreloader.pendingRequest);
        // Running BackgroundTask(app, 6) synchronously completes the load. The waiting screen must
        // then show the same headline the first screen got.
        new BackgroundTask(app, 6).run();
        idle(100);
        assertEquals(AdState.CONSUMED, AdPreloader.state);
        assertEquals(headline, adHeadline(waiting));
    }

    @Test
    public void endedCallOpensAfterCallScreen() {
        // Offhook then idle with no ringing reads as an outgoing call.
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        idle(6000);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("after-call screen not started", started);
        assertEquals(AfterCallActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Outgoing", started.getStringExtra("extra_call_type"));
        AfterCallActivity screen = Robolectric.buildActivity(AfterCallActivity.class, started).setup().get();
        // The status line shows the localized outgoing string, which matches the "Outgoing" extra.
        assertEquals(screen.getString(R.string.outgoing),
                ((ActivityAfterCallBinding) screen.getBinding()).txtCallStatus.getText().toString());
    }

    @Test
    public void reminderTabStoresReminderAndAlarmPostsIt() throws Exception {
        // Builds the after-call intent directly with IoUtils, skipping the phone-state broadcast.
        Intent intent = IoUtils.createAfterCallIntent(app, "5550100", 65000L, "Incoming", System.currentTimeMillis());
        AfterCallActivity screen = Robolectric.buildActivity(AfterCallActivity.class, intent).setup().get();
        ((ActivityAfterCallBinding) screen.getBinding()).imgReminder.performClick();
        idle(1000);
        // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, so with
        // default ids "f2" is the page at position 2.
        ReminderFragment tab = (ReminderFragment) screen.getSupportFragmentManager().findFragmentByTag("f2");
        assertNotNull("reminder tab not shown", tab);
        FragmentReminderBinding form = tab.binding;
        form.ivSetReminderFAB.performClick();
        idle(100);
        form.reminderText.setText("Call back Ann");
        // With hour 9 and minute 30, date position 1 is expected to mean tomorrow at 09:30, which
        // the calendar below computes.
        form.datePicker.setPositionValue(1);
        form.hourPicker.setPositionValue(9);
        form.minutesPicker.setPositionValue(30);
        form.imgDoneReminder.performClick();

        ReminderDatabase db = ReminderDatabase.getDatabase(app);
        List<ReminderData> stored = db.reminderDao().getAll();
        // The save completes asynchronously, so the DAO is polled up to 50 times at 50 ms
        // intervals (about 2.5 s) until a row appears.
        for (int i = 0; i < 50 && stored.isEmpty(); i++) {
            Thread.sleep(50);
            stored = db.reminderDao().getAll();
        }
        assertEquals(1, stored.size());
        // Expected trigger: one day after now at 09:30:00.000 local time. For example, any moment
        // today gives tomorrow at exactly 09:30.
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DAY_OF_YEAR, 1);
        when.set(Calendar.HOUR_OF_DAY, 9);
        when.set(Calendar.MINUTE, 30);
        when.set(Calendar.SECOND, 0);
        when.set(Calendar.MILLISECOND, 0);
        ReminderData reminder = stored.get(0);
        assertEquals("Call back Ann", reminder.getContent());
        // The date is stored as dd-MM-yyyy text in the default locale, the time as "09 : 30" with
        // spaces, and the millis as the exact trigger.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(when.getTime()), reminder.getReminderData());
        assertEquals("09 : 30", reminder.getReminderTime());
        assertEquals(when.getTimeInMillis(), reminder.getTimeMillies());

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The next scheduled alarm must be the reminder's, set to the stored millis.
        assertEquals(when.getTimeInMillis(), alarm.getTriggerAtMs());
        // Firing the alarm by hand delivers it; the 100 ms idle then lets the notification post.
        alarms.fireAlarm(alarm);
        idle(100);
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Call back Ann", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The fired reminder is also deleted asynchronously, so the table is polled again for up
        // to about 2.5 s until it is empty.
        for (int i = 0; i < 50 && !stored.isEmpty(); i++) {
            Thread.sleep(50);
            stored = db.reminderDao().getAll();
        }
        assertTrue("fired reminder still stored", stored.isEmpty());
    }
}
