// Stand-in for LWUIT's Component: drawn as an Android view.
package com.sun.lwuit;

import android.content.Context;
import android.view.View;

public abstract class Component {

    abstract View view(Context context);
}
