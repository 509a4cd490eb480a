// Plain stand-in for R8's merged androidx.activity class o_2 (library internal): the member DeferredAction case 2 calls.
package androidx.activity;

public interface o_2 {
    void b();
}
