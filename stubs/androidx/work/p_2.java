// Stand-in for R8's static holder androidx.work.p_2: members of androidx.work.Logger called by the app, each handing on to the real API, the OWN getter of PlayerService.currentFile (l) and the receiver check the loading-dialog helpers make (n); instances are R8's merged stateless singletons by kind.
package androidx.work;

public final class p_2 {
    // R8's merged stateless singletons by kind (kind 1: Glide FactoryPools' empty Resetter; 17, 21, 24 unused).
    public final int kind;

    public p_2(int kind) { this.kind = kind; }

    public static Logger k() { return Logger.get(); }

    // OWN: the player service's current file.
    public static com.example.mp_test.others.models.FileToPlay l() { return com.example.mp_test.others.services.PlayerService.currentFile; }

    // OWN: the non-null check of the activity the loading dialog belongs to (kotlin.jvm.internal.Intrinsics).
    public static void n(Object activity) { kotlin.jvm.internal.Intrinsics.checkNotNull(activity); }
}
