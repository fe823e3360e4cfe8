/*
 * Receives attribution and conversion callbacks from the AppsFlyer SDK and only writes each
 * payload or error message to the debug log under the "AnalyticsTracker" tag, prefixed with the
 * simple name of AppsFlyerHelper; it keeps no other state.
 */
package unnamed;

import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;

public final class AttributionListener implements AppsFlyerConversionListener {
    public final String className;

    public AttributionListener() {
        className = AppsFlyerHelper.class.getSimpleName();
    }

    @Override
    public final void onConversionDataSuccess(Map map) {
        Log.d("AnalyticsTracker", className + " onConversionDataSuccess: " + map);
    }

    @Override
    public final void onConversionDataFail(String errorMessage) {
        Log.d("AnalyticsTracker", className + " onConversionDataFail: " + errorMessage);
    }

    @Override
    public final void onAppOpenAttribution(Map map) {
        // Calling getClass() makes a null map throw NullPointerException here instead of logging
        // "null".
        map.getClass();
        Log.d("AnalyticsTracker", className + " onAppOpenAttribution: " + map);
    }

    @Override
    public final void onAttributionFailure(String errorMessage) {
        Log.d("AnalyticsTracker", className + " onAttributionFailure: " + errorMessage);
    }
}
