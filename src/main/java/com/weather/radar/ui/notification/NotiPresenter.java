/*
 * Drives the notification settings screen: it loads the saved reminder time and switch states into
 * the view, and writes the user's changes back to local storage and the data manager. Turning the
 * daily switch on schedules an alarm for AlarmReceiver at the saved time, and turning it off
 * cancels that alarm. Picking a new time saves it and reschedules the alarm. Each switch change
 * then sends the weather service a command to handle the ongoing notification. init must run
 * first, because it sets the context and storage that every other method uses.
 */
package com.weather.radar.ui.notification;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.weather.radar.R;
import com.weather.radar.alarm.AlarmReceiver;
import com.weather.radar.alarm.LocalData;
import com.weather.radar.alarm.NotificationScheduler;
import com.weather.radar.data.DataManager;
import com.weather.radar.service.WeatherService;
import com.weather.radar.ui.base.BaseActivity;
import com.weather.radar.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class NotiPresenter<V extends INotiView> extends BasePresenter<V> implements INotiPresenter<V> {

    /**
     * Set by init and used to schedule alarms, start the service, inflate the picker header and
     * read the locale.
     */
    private BaseActivity mContext;
    private LocalData localData;
    private int hour;
    private int min;

    @Inject
    public NotiPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void init(BaseActivity context) {
        mContext = context;

        localData = new LocalData(context);

        // These fields are read only to build the first label here; later methods read the time
        // from localData directly.
        hour = localData.get_hour();
        min = localData.get_min();

        getMvpView().getTimeRepeatView().setText(getFormatedTime(hour, min));

        getMvpView().getDailySW_View().setChecked(localData.getReminderStatus());
        getMvpView().getOnGoingSW_View().setChecked(localData.getOnGoingStatus());


        // Dims the time row while the reminder is off; updateDailyNoti restores full opacity when
        // it is enabled.
        if (!localData.getReminderStatus()) {
            getMvpView().getDailyDetailView().setAlpha(0.4F);
        }

    }

    @Override
    public void updateDailyNoti(boolean isEnable) {
        localData.setReminderStatus(isEnable);

        getDataManager().updateDailyNoti(isEnable);
        if (isEnable) {
            getMvpView().getDailyDetailView().setAlpha(1.0F);
            // Schedules with the stored time, so enabling the reminder reuses whatever time was
            // last picked.
            NotificationScheduler.setReminder(mContext, AlarmReceiver.class, localData.get_hour(), localData.get_min());
        } else {
            getMvpView().getDailyDetailView().setAlpha(0.4F);
            NotificationScheduler.cancelReminder(mContext, AlarmReceiver.class);
        }
        // Runs in both branches, so the service handles notifications again after every toggle.
        startWeatherService();
    }

    @Override
    public void showTimerPicker(BaseActivity mContext) {
        showTimePickerDialog(localData.get_hour(), localData.get_min());
    }

    @Override
    public void updateOnGoing(boolean isChecked) {
        getDataManager().updateOnGoingNoti(isChecked);

        localData.setOnGoingStatus(isChecked);

        startWeatherService();
    }

    private void startWeatherService() {
        Intent startServiceIntent = new Intent(mContext, WeatherService.class);
        startServiceIntent.putExtra("EXTRA_COMMAND", "EXTRA_CMD_HANDLE_ONGOING");
        mContext.startService(startServiceIntent);
    }

    /**
     * Turns 24-hour values into a 12-hour label: h=14, m=5 builds "14:5", which parses as 14:05
     * and formats as "02:05 PM" under an English locale. If parsing throws, the exception is
     * printed and an empty string is returned.
     */
    private String getFormatedTime(int h, int m) {
        String time = h + ":" + m;
        String result = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", getCurrentLocale());
            Date date = sdf.parse(time);

            sdf.applyPattern("hh:mm a");

            result = sdf.format(date);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    private Locale getCurrentLocale(){
        // From API 24 the configuration holds a list of locales, and the first entry is the
        // primary one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            return mContext.getResources().getConfiguration().getLocales().get(0);
        } else{
            //noinspection deprecation
            return mContext.getResources().getConfiguration().locale;
        }
    }

    private void showTimePickerDialog(int h, int m) {
        View header = mContext.getLayoutInflater().inflate(R.layout.timepicker_header, null);
        // The listener saves the picked time before scheduling, so setReminder reads the new
        // values back from localData. The final false argument puts the dialog in 12-hour mode.
        TimePickerDialog mTimePicker = new TimePickerDialog(mContext, R.style.DialogTheme, (timePicker, hour, min) -> {
            localData.set_hour(hour);
            localData.set_min(min);
            getMvpView().getTimeRepeatView().setText(getFormatedTime(hour, min));
            NotificationScheduler.setReminder(mContext, AlarmReceiver.class, localData.get_hour(), localData.get_min());

        }, h, m, false);
        mTimePicker.setCustomTitle(header);
        mTimePicker.show();
    }

}
