// Stand-in for the Airpush ad SDK: shows no ads, only logs that it started.
package com.airpush.android;

import android.content.Context;
import android.util.Log;

public class Airpush {

    public Airpush(Context context, String appId, String apiKey,
            boolean first, boolean second, boolean third) {
        Log.i("Airpush", "started for app " + appId + " in " + context.getPackageName());
    }
}
