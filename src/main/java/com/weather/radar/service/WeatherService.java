/*
 * Background service that starts WeatherJob instances on command and keeps an ongoing notification
 * in step with the stored current-location page. onCreate injects the data manager, listens for
 * Realm changes, builds the notification once and shows it. handleShowOnGoing fills the shared
 * RemoteViews from page "0" and the settings, then posts or cancels the notification.
 * onStartCommand maps the EXTRA_COMMAND string to an action id and creates one WeatherJob per
 * requested page.
 */
package com.weather.radar.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.weather.radar.ApplicationImpl;
import com.weather.radar.R;
import com.weather.radar.data.AppDataManager;
import com.weather.radar.data.mapping.FullDayMapping;
import com.weather.radar.data.mapping.LocationWeatherMapping;
import com.weather.radar.data.mapping.SettingMapping;
import com.weather.radar.ui.main.MainActivity;
import com.weather.radar.utils.DateTimeUtils;
import com.weather.radar.utils.LogUtils;
import com.weather.radar.utils.WeatherUtils;

import io.realm.RealmChangeListener;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTimeZone;

public class WeatherService extends Service implements RealmChangeListener
{

    /**
     * Assigned by WeatherService_MembersInjector when onCreate calls inject. It is package-private
     * so the injector can set it directly, and it is null before that call.
     */
    @Inject
    AppDataManager appDataManager;

    /**
     * A single fixed id means each notify replaces the same ongoing notification instead of adding
     * another.
     */
    private static final int NOTIFICATION_ID = 1001;
    private Notification mNotification;
    private NotificationManager mNotificationManager;
    /**
     * Shared by the notification and handleShowOnGoing; text written into it only appears once
     * notify is called again.
     */
    private RemoteViews mRemoteView;

    @Nullable
    @Override
    public IBinder onBind(Intent intent)
    {
        // Binding is not supported; the service is driven only through start intents handled in
        // onStartCommand.
        return null;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        ((ApplicationImpl) getApplication()).getComponent().inject(this);
        // Every write to this Realm, including those made by WeatherJobs, re-runs
        // handleShowOnGoing. The listener is removed in onDestroy.
        appDataManager.getRealm().addChangeListener(this);
        // The RemoteViews must exist before createNotification attaches it and before
        // handleShowOnGoing writes into it; injection above must precede getRealm.
        mRemoteView = new RemoteViews(getPackageName(), R.layout.layout_remote_ongoing);
        mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        createNotification();
        handleShowOnGoing();
    }

    @Override
    public void onDestroy()
    {
        appDataManager.getRealm().removeChangeListener(this);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        // After a sticky restart the system may deliver a null intent, which is skipped, and the
        // service just stays running.
        if (intent != null)
        {
            String command = intent.getStringExtra("EXTRA_COMMAND");
            // Commands map to ids 0 to 3. An unknown command leaves -1, and id 3 has no case in
            // the second switch, so both only return START_STICKY.
            int actionID = -1;
            switch (command)
            {
                case "EXTRA_CMD_LOAD_PAGE":
                {
                    actionID = 0;
                    break;
                }
                case "EXTRA_CMD_LOAD_ALL":
                {
                    actionID = 1;
                    break;
                }
                case "EXTRA_CMD_RELOAD_PAGE":
                {
                    actionID = 2;
                    break;
                }
                case "EXTRA_CMD_HANDLE_ONGOING":
                {
                    actionID = 3;
                    break;
                }
            }
            switch (actionID)
            {
                case 0:
                {
                    loadPage(intent);
                }
                break;
                case 1:
                {
                    loadAll();
                }
                break;
                case 2:
                {
                    reloadPage(intent);
                }
                break;
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again with a null intent.
        return START_STICKY;
    }

    /**
     * Starts one WeatherJob per stored location; the jobs run concurrently and are not kept, since
     * each constructor launches its own requests.
     */
    private void loadAll()
    {
        List<LocationWeatherMapping> locationList = appDataManager.getLocations();
        if (locationList != null)
        {
            for (LocationWeatherMapping mapping : locationList)
            {
                new WeatherJob(appDataManager, this, mapping.getPageId());
            }
        }
    }


    private void reloadPage(Intent intent)
    {
        // A missing or empty EXTRA_PAGE_ID is ignored; otherwise a fresh WeatherJob fetches that
        // page, exactly as in loadPage.
        String pageID = intent.getStringExtra("EXTRA_PAGE_ID");
        LogUtils.LOG_E("onStartCommand page = " + pageID);
        if (pageID != null && !TextUtils.isEmpty(pageID))
        {
            new WeatherJob(appDataManager, this, pageID);
        }
    }

    private void loadPage(Intent intent)
    {
        String pageID = intent.getStringExtra("EXTRA_PAGE_ID");
        LogUtils.LOG_E("onStartCommand page = " + pageID);
        if (pageID != null && !TextUtils.isEmpty(pageID))
        {
            new WeatherJob(appDataManager, this, pageID);
        }
    }

    /**
     * Builds the notification only once, guarded by mNotification being null. On Android O and
     * later, the channel must exist before anything posted to channel "123456" can appear.
     */
    private void createNotification()
    {
        if (mNotification == null)
        {
            int icon = R.drawable.logo_app_notif;

            Intent notificationIntent = new Intent(this, MainActivity.class);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later. CLEAR_TOP
            // with SINGLE_TOP reuses a MainActivity already on top instead of stacking a new one.
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0,
                    notificationIntent, PendingIntent.FLAG_IMMUTABLE);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
            {
                // Create the NotificationChannel

                CharSequence name = getString(R.string.app_name);
                String description = getString(R.string.app_name);
                int importance = NotificationManager.IMPORTANCE_DEFAULT;

                // The builder below uses the same channel id; creating the channel again with that
                // id leaves its importance unchanged.
                NotificationChannel mChannel = new NotificationChannel("123456", name, importance);
                mChannel.setDescription(description);
                // Register the channel with the system; you can't change the importance
                // or other notification behaviors after this
                mNotificationManager.createNotificationChannel(mChannel);
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "123456");
            builder.setWhen(System.currentTimeMillis());
            builder.setContentIntent(pendingIntent);
            builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            builder.setCustomBigContentView(mRemoteView);
            builder.setOngoing(true);
            builder.setSmallIcon(icon);
            builder.setColor(ContextCompat.getColor(this, R.color.blue_logo));
            builder.setAutoCancel(false);
            // Silent, with a zero-length vibration pattern, so each repost from handleShowOnGoing
            // does not alert the user.
            builder.setSilent(true);
            builder.setNumber(100);
            builder.setVibrate(new long[]{0});
            mNotification = builder.build();
            // Assigning flags replaces any the builder set, leaving only ongoing and no-clear, so
            // the user cannot swipe the notification away.
            mNotification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
        }
    }

    /**
     * Runs for every committed change to the Realm, not only changes to page "0", so the
     * notification is refilled and reposted after each write.
     */
    @Override
    public void onChange(@NonNull Object o)
    {
        handleShowOnGoing();
    }

    /**
     * Does nothing when the settings or the notification setting are missing; otherwise isOnGoing
     * decides between posting and cancelling. An exception while filling the views is logged, and
     * the notification is still posted, possibly with only some fields updated.
     */
    private void handleShowOnGoing()
    {
        LocationWeatherMapping currentLocationPage = appDataManager.getLocationDataById("0");
        SettingMapping settingMapping = appDataManager.getSetting();

        if (settingMapping != null)
        {
            if (settingMapping.getNotificationSetting() != null)
            {
                if (settingMapping.getNotificationSetting().isOnGoing())
                {
                    //Show Notification
                    try
                    {
                        if (currentLocationPage != null)
                        {
                            // The time zone serves only as a guard: the current temperature is
                            // written only when the first day has an epoch date.
                            DateTimeZone dateTimeZone = getTimeZone(currentLocationPage, settingMapping);
                            LogUtils.LOG_VIEW("Update Widget");
                            if (dateTimeZone != null)
                            {
                                if (currentLocationPage.getCurrentTemp() != null)
                                {
                                    // Example: a Celsius value of 23.6 rounds to 24 and shows "24
                                    // "; the unit setting picks the Celsius or Fahrenheit value.
                                    mRemoteView.setTextViewText(R.id.current_temp, settingMapping.getUnitsSetting().isCDegreeUnit() ? (Math.round(currentLocationPage.getCurrentTemp().getValueUnitC()) + " ") : (Math.round(currentLocationPage.getCurrentTemp().getValueUnitF()) + " "));
                                }

                            }
                            mRemoteView.setTextViewText(R.id.location, currentLocationPage.getPlace());
                            if (currentLocationPage.getDays() != null && currentLocationPage.getDays().size() > 0)
                            {
                                if (currentLocationPage.getDays().get(0) != null)
                                {
                                    FullDayMapping fullDayMapping = currentLocationPage.getDays().get(0);
                                    if (fullDayMapping != null)
                                    {
                                        // Precipitation is set whenever the first day exists,
                                        // while temp_min needs both min and max present even
                                        // though only min is displayed.
                                        mRemoteView.setTextViewText(R.id.preciptation_pecent, currentLocationPage.getDays().get(0).getDay().getPrecipitationProbability() + "%");
                                        if (fullDayMapping.getMaxTemp() != null && fullDayMapping.getMinTemp() != null)
                                        {
                                            mRemoteView.setTextViewText(R.id.temp_min, settingMapping.getUnitsSetting().isCDegreeUnit() ? (Math.round(currentLocationPage.getDays().get(0).getMinTemp().getValueUnitC()) + " ") : (Math.round(currentLocationPage.getDays().get(0).getMinTemp().getValueUnitF()) + " "));
                                        }
                                    }
                                }
                            }

                            mRemoteView.setTextViewText(R.id.current_condition, currentLocationPage.getWeatherCurrentText());
                            mRemoteView.setImageViewResource(R.id.current_weather_icon, WeatherUtils.getIconWeather(this, currentLocationPage.getCurrentWeatherIcon(), false));
                        }
                    } catch (Exception e)
                    {
                        LogUtils.LOG_VIEW("Show OnGoing " + e.getMessage());
                    }
                    mNotificationManager.notify(NOTIFICATION_ID, mNotification);
                }
                else
                {
                    mNotificationManager.cancel(NOTIFICATION_ID);
                }
            }
        }
    }

    /**
     * Returns a fixed-offset zone computed from the first day's epoch date, or null when the
     * location, its days list, its first day or that day's epoch date is missing.
     */
    private DateTimeZone getTimeZone(LocationWeatherMapping locationWeatherMapping, SettingMapping settingMapping)
    {
        if (locationWeatherMapping != null)
        {
            if (locationWeatherMapping.getDays() != null)
            {
                if (locationWeatherMapping.getDays().size() > 0)
                {
                    if (locationWeatherMapping.getDays().size() > 0)
                    {
                        if (locationWeatherMapping.getDays().get(0).getEpochDate() != null)
                        {
                            return DateTimeZone.forOffsetMillis(DateTimeUtils.getTimeZoneOffset(locationWeatherMapping.getDays().get(0).getEpochDate()));
                        }
                        else
                        {
                            return null;
                        }
                    }
                    else
                    {
                        return null;
                    }
                }
                else
                {
                    return null;
                }
            }
            else
            {
                return null;
            }
        }
        else
        {
            return null;
        }

    }
}
