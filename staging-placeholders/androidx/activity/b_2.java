// Temporary placeholder until src/main/java/androidx/activity/b_2.java (partition A) compiles: signatures only.
package androidx.activity;

public final class b_2 implements Runnable {
    public b_2(Object o, int i) {}

    @Override
    public void run() {}
}
