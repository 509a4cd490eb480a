// Stand-in for R8's static holder androidx.work.p_2: members of androidx.work.Logger called by the app, each handing on to the real API.
package androidx.work;

public final class p_2 {
    private p_2() {}

    public static Logger k() { return Logger.get(); }
}
