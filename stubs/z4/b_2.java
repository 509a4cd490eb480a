// Plain stand-in for transport-backend-cct's CctTransportBackend.HttpRequest (not on the class path): url a, request body b, API key c.
package z4;

import java.net.URL;

public final class b_2 {
    public URL a;
    public Object b;
    public String c;
}
