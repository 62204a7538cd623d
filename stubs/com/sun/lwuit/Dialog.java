// Stand-in for LWUIT's Dialog: replaces the current form until its timeout.
package com.sun.lwuit;

import android.os.Handler;
import android.os.Looper;

public class Dialog extends Form {

    public static final int TYPE_NONE = 0;

    long timeout;

    public Dialog(String title) {
        super(title);
    }

    public void setDialogType(int type) {
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    /**
     * The margins are ignored here, while LWUIT positions the dialog by them.
     */
    public void show(int top, int bottom, int left, int right, boolean modal) {
        Form previous = Display.current;
        show();
        new Handler(Looper.getMainLooper()).postDelayed(previous::show, timeout);
    }
}
