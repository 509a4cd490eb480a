// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (final, field element) under R8's shrunk name r_2 with field j.
package kotlin.jvm.internal;

public final class r_2<T> {
    public T j;
}
