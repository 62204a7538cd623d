/*
 * Receives a broadcast and, with the given context, constructs the ad library's client using fixed
 * ID and key strings and three boolean flags.
 */
package ua.org.selrilin.moon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        new com.airpush.android.Airpush(context, "YOUR_AIRPUSH_APP_ID", "YOUR_AIRPUSH_API_KEY",
            false, true, true);
    }
}
