/*
 * Runs the LWUIT toolkit inside an Android activity: onCreate lets the base class start up first,
 * then constructs the ad client, and getFullApplicationPath returns the fully qualified name of
 * the moon MIDlet in this package.
 */
package ua.org.selrilin.moon;

import android.os.Bundle;

import com.sun.lwuit.impl.android.LWUITActivity;

public class MoonPhaseActivity extends LWUITActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new com.airpush.android.Airpush(getApplicationContext(), "YOUR_AIRPUSH_APP_ID", "YOUR_AIRPUSH_API_KEY",
            false, true, true);
    }

    @Override
    public String getFullApplicationPath() {
        return "ua.org.selrilin.moon.moon";
    }
}
