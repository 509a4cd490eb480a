// Stand-in for R8's static holder d8.h_2: members of kotlin.text.StringsKt called by the app, each handing on to the real API.
package d8;

import kotlin.text.StringsKt;

public final class h_2 {
    private h_2() {}

    public static boolean S(String a, String b, boolean ignoreCase) { return StringsKt.equals(a, b, ignoreCase); }

    // lastIndexOf$default, mask 6: startIndex = lastIndex and ignoreCase = false.
    public static int Y(CharSequence text, String string, int defaults) { return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false); }

    // replace$default: ignoreCase = false.
    public static String b0(String text, String oldValue, String newValue) { return StringsKt.replace(text, oldValue, newValue, false); }
}
