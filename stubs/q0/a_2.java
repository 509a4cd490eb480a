// Plain stand-in for R8's merged library Runnable q0.a_2 (kind 11: WorkInitializer's ensureContextsScheduled step).
package q0;

public final class a_2 implements Runnable {
    private final Object target;
    private final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {}
}
