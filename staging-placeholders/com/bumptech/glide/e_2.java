// TEMPORARY placeholder (staging only) for the stubs/ holder com.bumptech.glide.e_2 (q = the app's own network check) until it exists; it is never copied over a real file.
package com.bumptech.glide;

public final class e_2 {
    public static boolean q(android.content.Context context) {
        return false;
    }
}
