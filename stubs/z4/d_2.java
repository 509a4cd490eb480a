// Plain stand-in for transport-backend-cct's CctTransportBackend (not on the class path): its data encoder a and read timeout g.
package z4;

import com.google.firebase.encoders.DataEncoder;

public final class d_2 {
    public DataEncoder a;
    public int g;
}
