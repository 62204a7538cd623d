// Stand-in for LWUIT's BorderLayout.
package com.sun.lwuit.layouts;

public class BorderLayout {

    public static final String NORTH = "North";
    public static final String SOUTH = "South";
    public static final String CENTER = "Center";
}
