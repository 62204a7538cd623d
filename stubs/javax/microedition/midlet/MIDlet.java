// Stand-in for MIDP's MIDlet, run by the Android activity that started it.
package javax.microedition.midlet;

import android.app.Activity;

public abstract class MIDlet {

    public Activity activity;

    public abstract void startApp() throws MIDletStateChangeException;

    public abstract void pauseApp();

    public abstract void destroyApp(boolean unconditional) throws MIDletStateChangeException;

    public final void notifyDestroyed() {
        activity.finish();
    }
}
