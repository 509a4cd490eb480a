// Stands for kotlin.jvm.internal.Intrinsics.
package o7;

public final class c_2 {
    public static void i(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
}
