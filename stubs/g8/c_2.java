// Plain stand-in for the shrunk coroutines handler context that ActionLambda kind 12 (library code) reads: l = its Handler.
package g8;

public class c_2 {
    public android.os.Handler l;
}
