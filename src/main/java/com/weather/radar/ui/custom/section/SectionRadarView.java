/*
 * Shows a wind radar web page for a place's latitude and longitude, and opens RadarActivity with
 * the page's current URL when a finger lifts from it. setPlaceId registers the view on the whole
 * Realm and loads the page at once. Later Realm changes go through updateView, which reloads only
 * when the place's lastUpdate has advanced. The web view blocks navigation and key events inside
 * the page and hides itself when the main page fails to load. Detaching removes the Realm
 * listener.
 */
package com.weather.radar.ui.custom.section;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.radar.R;
import com.weather.radar.data.DataManager;
import com.weather.radar.data.mapping.LocationWeatherMapping;
import com.weather.radar.data.mapping.SettingMapping;
import com.weather.radar.ui.radar.RadarActivity;
import com.weather.radar.utils.LogUtils;
import com.weather.radar.utils.WeatherUtils;

import io.realm.RealmChangeListener;

public class SectionRadarView extends LinearLayout implements RealmChangeListener {
    @BindView(R.id.wind_radar)
    WebView mWindRadar;
    @BindView(R.id.section_radar)
    LinearLayout sectionRadar;
    private DataManager mDataManager;
    private String mPageId;
    private Context mContext;
    /**
     * Place lastupdate recorded at the last load; updateView compares against it.
     */
    private long mLastUpdate;


    public SectionRadarView(Context context) {
        super(context);
        init(context);
    }

    public SectionRadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionRadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionRadarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.section_radar, this, true);
        ButterKnife.bind(this, rootView);

    }


    /**
     * Subscribes first so later changes are seen; initView then loads the page once regardless of
     * timestamps.
     */
    public void setPlaceId(DataManager dataManager, String placeId) {
        LogUtils.LOG_VIEW("Section Radar" );

        mPageId = placeId;
        mDataManager = dataManager;
        mDataManager.getRealm().addChangeListener(this);
        initView();
    }

    /**
     * Reloads the page only when the place's lastUpdate has advanced, and records it. Settings
     * changes alone never trigger a reload. A missing place throws a NullPointerException, which is
     * swallowed.
     */
    private void updateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationWeatherMapping = mDataManager.getLocationDataById(mPageId);
                if (mLastUpdate < locationWeatherMapping.getLastupdate()) {
                    mLastUpdate = locationWeatherMapping.getLastupdate();
                    bindData(locationWeatherMapping, mDataManager.getSetting());
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Records lastupdate and loads without comparing. A missing place throws NullPointerException
     * on lastupdate, which is swallowed, so nothing loads.
     */
    private void initView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationWeatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping settingMapping = mDataManager.getSetting();
                mLastUpdate = locationWeatherMapping.getLastupdate();
                bindData(locationWeatherMapping, settingMapping);
            }
        } catch (Exception e) {
        }

    }


    /**
     * Each call installs a fresh WebViewClient and touch listener and reloads the page. Nothing
     * happens when the place or the settings are null, although the settings are not otherwise
     * read here.
     */
    private void bindData(LocationWeatherMapping locationWeatherMapping, SettingMapping settingMapping) {

        if (locationWeatherMapping != null && settingMapping != null) {
            mWindRadar.setVisibility(VISIBLE);
            // JavaScript is switched on before loadUrl so the page's scripts run from the first
            // load.
            mWindRadar.getSettings().setJavaScriptEnabled(true);
            mWindRadar.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // Only an error of the main page hides the radar; a failed sub-resource does
                    // not.
                    if (request.isForMainFrame())
                        mWindRadar.setVisibility(GONE);
                }

                // Returning true cancels every navigation the page starts, so links never replace
                // the loaded map.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return true;
                }

                // Returning true sends key events to the app instead of the page.
                @Override
                public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                    return true;
                }
            });
            mWindRadar.loadUrl(WeatherUtils.getWindyUrl(locationWeatherMapping.getLat(), locationWeatherMapping.getLng()));
            mWindRadar.setOnClickListener(view -> {
            });
            // A tap opens the full radar screen with the current map URL
            mWindRadar.setOnTouchListener(new OnTouchListener() {
                // Returning true consumes every touch, so the page never receives scrolls or zooms
                // and the click listener above never fires. Any gesture that ends in ACTION_UP, a
                // drag included, opens RadarActivity.
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                                String url = mWindRadar.getUrl();
                                mContext.startActivity(new Intent(mContext, RadarActivity.class).putExtra("url", url));
                                Log.d("myRadarURL", "" + url);
                            }
                    return true;
                }
            });
        }
    }

    /**
     * Runs for any change in the Realm, and updateView filters by timestamp.
     */
    @Override
    public void onChange(Object o) {
        updateView();
    }

    /**
     * Stops Realm callbacks once the view is off screen; setPlaceId must run again to resume them.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (mDataManager != null) {
            mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }

}
