// Stand-in for StartApp's ad SDK, an ad service that is not rebuilt here: it shows no ad and
// logs each call, so that the app's screens run.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class StartAppAd {
    private static final String TAG = "StartAppAd";

    public StartAppAd(Context context) {
        Log.i(TAG, "StartAppAd(" + context + ")");
    }

    public static void showSlider(Activity activity) {
        Log.i(TAG, "showSlider(" + activity + ")");
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState) {
        Log.i(TAG, "showSplash(" + activity + ")");
    }
}
