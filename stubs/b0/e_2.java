// Stand-in for R8's static holder b0.e_2 (androidx.core.app.ActivityCompat): the class-initialisation touch its recreate helper makes.
package b0;

public final class e_2 {
    private e_2() {}

    // The class-initialisation touch of ActivityCompat that its recreate helper makes (androidx/activity/DeferredAction.java case 3).
    public static final Object a = e_2.class;
}
