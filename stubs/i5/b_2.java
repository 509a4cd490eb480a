// Stand-in for datatransport's SynchronizationGuard.CriticalSection under R8's shrunk names (execute = b).
package i5;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public interface b_2<T> extends SynchronizationGuard.CriticalSection<T> {
    T b();

    @Override
    default T execute() { return b(); }
}
