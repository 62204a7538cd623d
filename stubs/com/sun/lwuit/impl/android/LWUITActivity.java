// Stand-in for LWUIT's Android port: the activity that creates and starts the MIDlet.
package com.sun.lwuit.impl.android;

import android.app.Activity;
import android.os.Bundle;

import javax.microedition.midlet.MIDlet;

public abstract class LWUITActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            MIDlet midlet = (MIDlet) Class.forName(getFullApplicationPath()).getDeclaredConstructor().newInstance();
            midlet.activity = this;
            midlet.startApp();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public abstract String getFullApplicationPath();
}
