/*
 * Tests the daily reminder, the ongoing notification and the periodic background reload end to end
 * under Robolectric, against a local WeatherServer. setUp starts the server, takes the DataManager
 * from the application's component, keeps the alarm and notification shadows, grants
 * POST_NOTIFICATIONS and empties the kept job work. The tests flip switches on NotiAcitivity, fire
 * the recorded alarms by hand and read notifications 100 and 1001 back. boot() plays a boot to the
 * enabled receivers directly. runJob plays the system's part for a due job, using the work that
 * WorkKeepingJobScheduler kept.
 */
package com.weather.radar.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Binder;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.weather.radar.ApplicationImpl;
import com.weather.radar.R;
import com.weather.radar.TestSupport;
import com.weather.radar.data.DataManager;
import com.weather.radar.data.db.LocationWeatherRealm;
import com.weather.radar.data.mapping.LocationWeatherMapping;
import com.weather.radar.service.BackgroundService;
import com.weather.radar.ui.notification.NotiAcitivity;

import io.realm.Realm;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowJobScheduler;
import org.robolectric.shadows.ShadowNotificationManager;

import stubs.weather.WeatherServer;

/** Jobs 18-20: the daily and the ongoing notification, and the periodic background refresh. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NotificationJobsTest.WorkKeepingJobScheduler.class)
public class NotificationJobsTest {

    /** Robolectric's JobScheduler drops the work of enqueue; this keeps it for the job run. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class WorkKeepingJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        /**
         * Static because Robolectric creates the shadow instances itself. setUp clears it, so each
         * test sees only its own enqueued work.
         */
        static final List<JobWorkItem> work = new ArrayList<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem item) {
            // The item is recorded before delegating, so runJob can hand it back through
            // dequeueWork even after the parent has discarded it.
            work.add(item);
            return super.enqueue(job, item);
        }
    }

    private Application app;
    private DataManager data;
    private WeatherServer server;
    /**
     * These shadows expose the scheduled alarms, which can then be fired by hand, and the
     * notifications posted by id.
     */
    private ShadowAlarmManager alarms;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        data = ((ApplicationImpl) app).getComponent().getDataManager();
        alarms = shadowOf(app.getSystemService(AlarmManager.class));
        notifications = shadowOf(app.getSystemService(NotificationManager.class));
        // Granted up front so the app's permission check passes and notifications are really
        // posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        WorkKeepingJobScheduler.work.clear();
    }

    @After
    public void tearDown() {
        // Also clears "weather.api.base", so no test inherits the previous server's address.
        TestSupport.stopServer(server);
    }

    /**
     * Runs every task already posted to the main looper, so receivers and listeners triggered by a
     * click or an alarm finish before the asserts.
     */
    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /**
     * The repeat interval tells the alarms apart: INTERVAL_DAY is the daily reminder and five
     * minutes is the reload. The first match is returned, or null when none is armed.
     */
    private ScheduledAlarm alarmEvery(long interval) {
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) if (alarm.interval == interval) return alarm;
        return null;
    }

    private static String text(View view, int id) { return ((TextView) view.findViewById(id)).getText().toString(); }

    @Test
    public void dailyNotificationIsArmedAtTheChosenTimePostedAndCancelled() {
        // Page "0" needs loaded weather before the reminder has anything to post; the boot test
        // shows that without it nothing is posted.
        TestSupport.loadCurrentPage(data);
        LocalData local = new LocalData(app);
        local.set_hour(7);
        local.set_min(30);
        try (ActivityController<NotiAcitivity> screen = Robolectric.buildActivity(NotiAcitivity.class).setup()) {
            View daily = screen.get().findViewById(R.id.sw_daily);
            // Clicking the switch turns the daily reminder on and arms it from the 7:30 stored
            // just above.
            daily.performClick();

            // Only the hour, minute, type and a future trigger are checked. If 7:30 has already
            // passed today, the same assertions hold for tomorrow's 7:30.
            ScheduledAlarm alarm = alarmEvery(AlarmManager.INTERVAL_DAY);
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.triggerAtTime);
            assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
            assertEquals(30, at.get(Calendar.MINUTE));
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
            assertTrue(alarm.triggerAtTime > System.currentTimeMillis());

            alarms.fireAlarm(alarm);
            idle();
            LocationWeatherMapping page = data.getLocationDataById("0");
            // The title is the rounded temperature, "° - " and the current text: for example 21.6
            // °C and "Sunny" give "22° - Sunny". The body is the first day's long phrase.
            Notification posted = notifications.getNotification(100);
            assertEquals(Math.round(page.getCurrentTemp().getValueUnitC()) + "° - " + page.getWeatherCurrentText(),
                    posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            assertEquals(page.getDays().get(0).getDay().getLongPhrase(),
                    posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            // in Fahrenheit the next one says so
            data.updateUnits(false, false, true, 0, true, 0);
            alarms.fireAlarm(alarmEvery(AlarmManager.INTERVAL_DAY));
            idle();
            assertEquals(Math.round(page.getCurrentTemp().getValueUnitF()) + "° - " + page.getWeatherCurrentText(),
                    notifications.getNotification(100).extras.getCharSequence(Notification.EXTRA_TITLE).toString());

            // A second click turns the reminder off. That must both cancel the daily alarm and
            // disable AlarmReceiver, so a later boot does not bring it back.
            daily.performClick();
            assertNull(alarmEvery(AlarmManager.INTERVAL_DAY));
            assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, AlarmReceiver.class)));
        }
    }

    /** What the system does at boot: BOOT_COMPLETED goes to each receiver that asks for it and is enabled. */
    private void boot() {
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        // queryBroadcastReceivers lists only the receivers that declare BOOT_COMPLETED and are
        // enabled. A disabled AlarmReceiver is never instantiated here, which the first assertion
        // of the next test relies on.
        for (ResolveInfo receiver : app.getPackageManager().queryBroadcastReceivers(boot, 0)) {
            try {
                ((BroadcastReceiver) Class.forName(receiver.activityInfo.name).getDeclaredConstructor().newInstance())
                        .onReceive(app, boot);
            } catch (ReflectiveOperationException e) {
                // Any receiver without a public no-argument constructor fails the test instead of
                // being skipped.
                throw new AssertionError(e);
            }
        }
        idle();
    }

    @Test
    public void bootReArmsTheReminderOnlyOnceDailyIsOnAndNoDataPostsNothing() {
        // a time already past today is armed for tomorrow
        Calendar past = Calendar.getInstance();
        // One minute ago has already passed today: at 09:15 the stored time is 09:14, so the
        // re-armed alarm must land on tomorrow's 09:14.
        past.add(Calendar.MINUTE, -1);
        LocalData local = new LocalData(app);
        local.set_hour(past.get(Calendar.HOUR_OF_DAY));
        local.set_min(past.get(Calendar.MINUTE));

        // The daily switch has never been turned on, so this boot must arm nothing.
        boot();
        assertNull("daily never turned on: the receiver is off and a boot arms nothing", alarmEvery(AlarmManager.INTERVAL_DAY));

        try (ActivityController<NotiAcitivity> screen = Robolectric.buildActivity(NotiAcitivity.class).setup()) {
            screen.get().findViewById(R.id.sw_daily).performClick();
        }
        // a reboot drops the alarms; the boot brings the reminder back
        for (ScheduledAlarm armed : alarms.getScheduledAlarms()) app.getSystemService(AlarmManager.class).cancel(armed.operation);
        // After the alarms are cancelled, only the boot receiver can bring the reminder back, now
        // that the switch is on.
        boot();
        ScheduledAlarm alarm = alarmEvery(AlarmManager.INTERVAL_DAY);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(past.get(Calendar.HOUR_OF_DAY), at.get(Calendar.HOUR_OF_DAY));
        assertEquals(past.get(Calendar.MINUTE), at.get(Calendar.MINUTE));
        // A trigger still in the future, with the hour and minute from one minute ago, proves the
        // reminder moved to the next day.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis());

        // no page "0" yet: the alarm posts nothing
        alarms.fireAlarm(alarm);
        idle();
        assertEquals(0, notifications.size());
    }

    @Test
    public void ongoingNotificationShowsPageZeroAndFollowsItsChanges() {
        TestSupport.loadCurrentPage(data);
        LocationWeatherMapping page = data.getLocationDataById("0");
        try (ActivityController<NotiAcitivity> screen = Robolectric.buildActivity(NotiAcitivity.class).setup()) {
            View onGoing = screen.get().findViewById(R.id.sw_on_go);
            // Turning the switch on posts notification 1001 straight away; idle lets that posting
            // finish.
            onGoing.performClick();
            idle();
            Notification shown = notifications.getNotification(1001);
            // The flags must be exactly these two, so the user cannot swipe the notification away.
            assertEquals(Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR, shown.flags);
            // The expanded RemoteViews are inflated so their texts can be read; each number ends
            // in a space, for example 21.6 gives "22 ".
            View views = shown.bigContentView.apply(app, null);
            assertEquals(page.getPlace(), text(views, R.id.location));
            assertEquals(Math.round(page.getCurrentTemp().getValueUnitC()) + " ", text(views, R.id.current_temp));
            assertEquals(page.getWeatherCurrentText(), text(views, R.id.current_condition));
            assertEquals(Math.round(page.getDays().get(0).getMinTemp().getValueUnitC()) + " ", text(views, R.id.temp_min));
            assertEquals(page.getDays().get(0).getDay().getPrecipitationProbability() + "%", text(views, R.id.preciptation_pecent));

            // After switching to Fahrenheit, the notification must be rebuilt by itself; no click
            // happens between the change and the new read.
            data.updateUnits(false, false, true, 0, true, 0);
            idle();
            views = notifications.getNotification(1001).bigContentView.apply(app, null);
            assertEquals(Math.round(page.getCurrentTemp().getValueUnitF()) + " ", text(views, R.id.current_temp));
            assertEquals(Math.round(page.getDays().get(0).getMinTemp().getValueUnitF()) + " ", text(views, R.id.temp_min));

            // Turning the switch off must cancel notification 1001.
            onGoing.performClick();
            idle();
            assertNull(notifications.getNotification(1001));
        }
    }

    @Test
    public void bootArmsTheReloadWhichRefreshesAllPagesOnceTheyAreDue() throws Exception {
        TestSupport.loadCurrentPage(data);
        // A second place, never loaded (lastupdate 0), must also be refreshed by the job.
        data.addNewPlace(new Place("lyon", "Lyon", new LatLng(45.76, 4.84)), false);
        JobScheduler jobs = app.getSystemService(JobScheduler.class);

        // Unlike boot(), this goes through sendBroadcast, so the manifest's receivers get it the
        // way Robolectric delivers broadcasts.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        assertEquals(AlarmManager.RTC_WAKEUP, alarmEvery(5 * 60 * 1000).type);

        // page "0" is 29 minutes old, the interval is 30: nothing is loaded
        makePageZeroOld(29);
        // A baseline request count. The count is unchanged after firing only if the alarm loaded
        // nothing.
        int requests = server.requestCount("");
        alarms.fireAlarm(alarmEvery(5 * 60 * 1000));
        idle();
        // 29 minutes is under the 30-minute interval, so no job may be scheduled and no request
        // made.
        assertTrue(jobs.getAllPendingJobs().isEmpty());
        assertEquals(requests, server.requestCount(""));

        // At exactly 30 minutes the page is due, so the same alarm must schedule a
        // BackgroundService job.
        makePageZeroOld(30);
        alarms.fireAlarm(alarmEvery(5 * 60 * 1000));
        idle();
        JobInfo job = jobs.getAllPendingJobs().get(0);
        assertEquals(new ComponentName(app, BackgroundService.class), job.getService());
        runJob(job);
        // Done when lyon has its first update and page "0" was refreshed within the last minute.
        TestSupport.waitFor(() -> data.getLocationDataById("lyon").getLastupdate() > 0
                && System.currentTimeMillis() - data.getLocationDataById("0").getLastupdate() < 60_000);
    }

    private static void makePageZeroOld(int minutes) {
        // 60_000L keeps the product in long arithmetic: 30 minutes sets lastupdate 1,800,000 ms
        // back.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.where(LocationWeatherRealm.class)
                .equalTo("pageId", "0").findFirst().setLastupdate(System.currentTimeMillis() - minutes * 60_000L));
    }

    /** What the system does with a due job: binds its service and starts it; the service dequeues the work. */
    private void runJob(JobInfo job) throws Exception {
        // Each dequeueWork call hands out the next kept item; poll returns null once the queue is
        // empty, which tells the service the work is done. Other boolean methods of the callback
        // answer true, and the rest return null.
        ArrayDeque<JobWorkItem> queue = new ArrayDeque<>(WorkKeepingJobScheduler.work);
        IJobCallback callback = (IJobCallback) Proxy.newProxyInstance(IJobCallback.class.getClassLoader(),
                new Class<?>[] {IJobCallback.class}, (proxy, method, args) ->
                        method.getName().equals("dequeueWork") ? queue.poll()
                                : method.getReturnType() == boolean.class ? Boolean.TRUE : null);
        Binder binder = new Binder();
        // Attaching the proxy as the binder's local interface lets the service's job code reach it
        // in-process, through the callback inside JobParameters.
        binder.attachInterface(callback, IJobCallback.Stub.DESCRIPTOR);
        JobParameters params = new JobParameters(binder, null, job.getId(), job.getExtras(), job.getTransientExtras(),
                null, 0, false, false, false, null, null, null);
        BackgroundService service = Robolectric.buildService(BackgroundService.class,
                new Intent().setComponent(job.getService())).create().get();
        // This is what the system does for a due job: it binds the service, wraps the returned
        // binder as IJobService and calls startJob.
        IJobService.Stub.asInterface(service.onBind(new Intent().setComponent(job.getService()))).startJob(params);
    }
}
