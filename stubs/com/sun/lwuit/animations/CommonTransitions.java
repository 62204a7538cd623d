// Stand-in for LWUIT's CommonTransitions: nothing is animated.
package com.sun.lwuit.animations;

public class CommonTransitions {

    public static CommonTransitions createFade(int duration) {
        return new CommonTransitions();
    }
}
