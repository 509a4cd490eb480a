// Plain stand-in for the shrunk Room name that ActionLambda kind 1's other branch (library code) casts to.
package t1;

public final class a_2 {
}
