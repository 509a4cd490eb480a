// Stands for kotlin.Unit (its INSTANCE, read as a static field).
package m7;

public final class k_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
