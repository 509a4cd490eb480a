// Plain stand-in for R8's merged androidx.activity class k_2 (library internal): the member DeferredAction case 1 calls.
package androidx.activity;

public abstract class k_2 {
    public abstract void run();

    public static void a(k_2 target) { target.run(); }
}
