// Stand-in for LWUIT's Display: forms show in the MIDlet's activity.
package com.sun.lwuit;

import android.app.Activity;

import javax.microedition.midlet.MIDlet;

public class Display {

    static Activity activity;
    static Form current;

    public static void init(Object midlet) {
        activity = ((MIDlet) midlet).activity;
    }
}
