// Stand-in for LWUIT's UIManager: the theme's bgColor and fgColor.
package com.sun.lwuit.plaf;

import android.graphics.Color;

import java.util.Hashtable;

public class UIManager {

    private static final UIManager INSTANCE = new UIManager();

    public int bgColor = Color.WHITE;
    public int fgColor = Color.BLACK;

    public static UIManager getInstance() {
        return INSTANCE;
    }

    /**
     * Reads two keys only; LWUIT styles every component from the theme.
     */
    public void setThemeProps(Hashtable theme) {
        bgColor = Color.parseColor("#" + theme.get("bgColor"));
        fgColor = Color.parseColor("#" + theme.get("fgColor"));
    }
}
