// Stand-in for LWUIT's TextArea: shown as a Label.
package com.sun.lwuit;

public class TextArea extends Label {

    public static final int ANY = 0;

    public TextArea(int rows, int columns, int constraint) {
    }

    /**
     * Empty here; LWUIT's TextArea stays editable unless turned off.
     */
    public void setEditable(boolean editable) {
    }
}
