// Plain stand-in for the shrunk channel name that SongRenameCallback kind 3 (library code) reads: k = its undelivered-element handler.
package h8;

public class b_2 {
    public Object k;
}
