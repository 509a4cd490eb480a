// Stand-in for datatransport's WorkScheduler under R8's shrunk names (schedule = a).
package g5;

import com.google.android.datatransport.runtime.TransportContext;

public interface d_2 {
    void a(TransportContext context, int attemptNumber, boolean force);
}
