/*
 * Loads Google Mobile Ads app-open and interstitial ads whose unit ids come from a remote JSON
 * config fetched with Volley, and shows the interstitial on request. One shared instance holds the
 * request queue, the last parsed "data" object and the loaded interstitial, so init must run
 * before either load method queues its request. Loading is asynchronous: the splash path reports
 * its result through an AppOpenAdsListners callback and stores the ad in a static field. The
 * interstitial path keeps its ad until it is shown, then clears it so the next load call fetches a
 * fresh one. showInterstitialAd calls its close listener at once when no ad is ready, or later
 * when the shown ad is dismissed or fails to show.
 */
package com.weather.radar;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class AdmobHelp {
    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static AdmobHelp instance;

    public static AdmobHelp getInstance() {
        if (instance == null)
            instance = new AdmobHelp();
        return instance;
    }

    /**
     * Holds the "data" object from the most recent config response; both load methods overwrite
     * it, so it reflects whichever response arrived last.
     */
    public JSONObject data;
    /**
     * Null until init runs; both load methods add to it without checking.
     */
    private RequestQueue requestQueue;
    /**
     * Set when the splash load succeeds and reset to null when it fails; this class never shows
     * it, so presenting the ad is left to code that reads this field.
     */
    public static AppOpenAd appOpenAd = null;

    private AdmobHelp() {

    }

    /**
     * Creates and starts the Volley queue; calling it again replaces the queue used by later
     * loads.
     */
    public void init(Context context) {
        requestQueue = Volley.newRequestQueue(context);
    }

    public static boolean isNetworkConnected(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when an active network exists and reports itself connected; no active network
        // gives false.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }


    /**
     * When offline this returns without calling the listener, so a caller waiting on onAdLoad gets
     * no answer in that case.
     */
    public void loadOpenAppAdsOnSplash(Activity activity, AppOpenAdsListners appCallBackOpenAppAds) {
        if (!isNetworkConnected(activity)) {
            return;
        }
        // Volley delivers both the response and the error on the main thread; a request error, a
        // missing key or an empty id also ends without calling onAdLoad.
        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.GET, "https://ads-config.example/json/weather/radar/data/weather_radar_data.json", null, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                try {
                    data = ((JSONObject) response).getJSONObject("data");
                    String admob_open_splash = data.getString("admob_open_splash");
                    Log.d("ads app_open ", "OpenApp Id :" + admob_open_splash);
                    // getString throws JSONException for a missing key, which lands in the catch
                    // below rather than here.
                    if (admob_open_splash == null) {
                        return;
                    }
                    if (admob_open_splash.isEmpty()) {
                        return;
                    }
                    Log.d("ads app_open ", "Load Open App class");
                    AdRequest request = new AdRequest.Builder().build();
                    // Requests a portrait app-open ad; the listener receives true with the ad
                    // stored, or false with the field cleared.
                    AppOpenAd.load(activity, admob_open_splash, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd openAds) {
                            appOpenAd = openAds;
                            appCallBackOpenAppAds.onAdLoad(true);
                            Log.d("ads app_open ", "OpenApp loadOpenAppAdsOnSplash:  onAdLoaded");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            appOpenAd = null;
                            appCallBackOpenAppAds.onAdLoad(false);
                            Log.d("ads app_open ", "OpenApp loadOpenAppAdsOnSplash:  onAdFailedToLoad");
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, error -> {
        });
        // Caching is disabled so each call fetches the current config instead of a stored
        // response.
        objectRequest.setShouldCache(false);
        requestQueue.add(objectRequest);
    }

    private InterstitialAd mInterstitialAd;
    public String admob_interstitial_ad;

    public void loadInterstitialAd(Context context) {
        // While an ad is already held this does nothing, so calling it again before showing does
        // not replace a ready ad.
        if (mInterstitialAd != null) {
            return;
        }
        JsonObjectRequest objectRequest_Inter = new JsonObjectRequest(Request.Method.GET, "https://ads-config.example/json/weather/radar/data/weather_radar_data.json", null, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                try {
                    data = ((JSONObject) response).getJSONObject("data");
                    admob_interstitial_ad = data.getString("admob_interstitial_app");
                    AdRequest request = new AdRequest.Builder().build();
                    InterstitialAd.load(context, admob_interstitial_ad, request,
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(InterstitialAd interstitialAd) {
                                    Log.d("Activity_interstitial", "App_onAdLoaded! ");
                                    mInterstitialAd = interstitialAd;
                                    // The callback reads adCloseListener only when an event fires,
                                    // so it uses whichever listener showInterstitialAd stored
                                    // last.
                                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            /* Called when ad is dismissed. */
                                            adCloseListener.onAdClosed();
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            /* Called when ad fails to show. */
                                            adCloseListener.onAdClosed();
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            /* Called when ad is shown; it cannot be shown again. */
                                            mInterstitialAd = null;
                                        }
                                    });
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    Log.d("Activity_interstitial", "App_onAdFailedToLoad! ");
                                    // Leaves the field null so the next loadInterstitialAd call
                                    // passes its guard and tries again.
                                    mInterstitialAd = null;
                                }
                            });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        // Caching is disabled here too, so the interstitial id is re-read from the server on each
        // load.
        objectRequest_Inter.setShouldCache(false);
        requestQueue.add(objectRequest_Inter);

    }

    private AdCloseListener adCloseListener;

    public interface AdCloseListener {
        void onAdClosed();
    }

    /**
     * When no ad is ready the listener runs at once, so callers can continue from onAdClosed
     * whether or not an ad was shown.
     */
    public void showInterstitialAd(Activity activity, AdCloseListener adListener) {
        if (canShowInterstitialAd(activity)) {
            Log.d("Activity_interstitial", "App_interstitial canShowInterstitialAd");
            // Stored before show because the dismiss and failure callbacks fire later and read
            // this field.
            adCloseListener = adListener;
            mInterstitialAd.show(activity);
        } else {
            Log.d("Activity_interstitial", "iApp_nterstitial can not ShowInterstitialAd");
            adListener.onAdClosed();

        }
    }

    private boolean canShowInterstitialAd(Context context) {
        // A held ad with a non-Activity context counts as not showable, since show needs an
        // Activity.
        return mInterstitialAd != null && context instanceof Activity;
    }
}
