// Stand-in for R8's merged class androidx.work.p_2: its instances are R8's merged stateless singletons by kind.
package androidx.work;

public final class p_2 {
    // R8's merged stateless singletons by kind (kind 1: Glide FactoryPools' empty Resetter; 17, 21, 24 unused).
    public final int kind;

    public p_2(int kind) { this.kind = kind; }
}
