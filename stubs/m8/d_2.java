// Plain stand-in for the shrunk name that ActionLambda's default kind (library code) hands its second value to.
package m8;

public interface d_2 {
    void e(Object value);
}
