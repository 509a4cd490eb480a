// Plain stand-in for R8's merged androidx.activity class j_2 (ComponentActivity's menu host): the member DeferredAction case 0 calls.
package androidx.activity;

public interface j_2 {
    void invalidateOptionsMenu();
}
