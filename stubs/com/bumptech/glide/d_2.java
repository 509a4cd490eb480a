// Stand-in for R8's static holder com.bumptech.glide.d_2: members of com.google.android.datatransport.runtime.logging.Logging called by the app, each handing on to the real API.
package com.bumptech.glide;

import com.google.android.datatransport.runtime.logging.Logging;

public final class d_2 {
    private d_2() {}

    public static void f(String tag, String format, Object arg) { Logging.d(tag, format, arg); }

    public static void i(String tag, String message, Throwable e) { Logging.e(tag, message, e); }

    // Logging's private getTag(String), as it reads from API 26 on.
    public static String l(String tag) { return "TRuntime." + tag; }
}
