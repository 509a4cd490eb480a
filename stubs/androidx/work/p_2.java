// Stand-in for R8's static holder androidx.work.p_2: members of androidx.work.Logger called by the app, each handing on to the real API, the OWN loading-dialog check (n) and the OWN getter of PlayerService.currentFile (l).
package androidx.work;

public final class p_2 {
    // R8's merged stateless singletons by kind (kind 1: Glide FactoryPools' empty Resetter; 17, 21, 24 unused).
    public final int kind;

    public p_2(int kind) { this.kind = kind; }

    // OWN: the not-null check made on the activity before each use of the loading dialog.
    public static void n(android.app.Activity activity) { java.util.Objects.requireNonNull(activity); }

    public static Logger k() { return Logger.get(); }

    // OWN: the player service's current file.
    public static com.example.mp_test.others.models.FileToPlay l() { return com.example.mp_test.others.services.PlayerService.currentFile; }
}
