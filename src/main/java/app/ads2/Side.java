/*
 * Two sides, Left and Right, each holding a fixed int value, 0 and 1.
 */
package app.ads2;

public enum Side {
    Left(0),
    Right(1);

    public final int value;

    Side(int value) {
        this.value = value;
    }
}
