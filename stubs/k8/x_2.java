// Stand-in for kotlinx.coroutines.internal.ThreadState (internal, no public form), the fold accumulator a library-internal branch casts to.
package k8;

/**
 * Holds none of ThreadState's state.
 */
public final class x_2 {}
