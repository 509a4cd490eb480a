// Temporary placeholder until src/main/java/com/example/mp_test/others/otherClasses/LocaleHelper.java compiles: signatures only.
package com.example.mp_test.others.otherClasses;

import android.content.Context;

public final class LocaleHelper {
    public static final LocaleHelper INSTANCE = new LocaleHelper();

    public final Context onAttach(Context context) { return context; }
}
