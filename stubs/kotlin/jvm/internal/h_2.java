// Stand-in name for kotlin.jvm.internal.FunctionBase under R8's shrunk name h_2.
package kotlin.jvm.internal;

public interface h_2<R> extends FunctionBase<R> {
}
