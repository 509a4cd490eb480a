// Stand-in for kotlin.Result.Failure (internal in kotlin-stdlib) under R8's shrunk name: holds the failure's exception in j.
package app.util;

public final class f_2 implements java.io.Serializable {
    public final Throwable j;

    public f_2(Throwable exception) { this.j = exception; }
}
