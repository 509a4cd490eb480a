// Stand-in for R8's static holder com.bumptech.glide.c_2: the list callbacks' shared default body.
package com.bumptech.glide;

public final class c_2 {
    private c_2() {}

    // OWN: the list callbacks' shared default body for createPlaylist/showMessage (null checks only, done by the callers).
    public static void I(String first, String second) {}
}
