// Plain stand-in for androidx.lifecycle.ProcessLifecycleOwner's private state (started/resumed counters, pause/stop flags,
// registry) under R8's shrunk names, which DeferredAction case 4 (its delayed pause/stop dispatch) reads.
package lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public final class ProcessLifecycleOwner {
    public static ProcessLifecycleOwner r;
    public int j;
    public int k;
    public boolean l = true;
    public boolean m = true;
    public Registry o;

    /** The owner's registry; e dispatches an event. */
    public static final class Registry {
        private final LifecycleRegistry registry;

        public Registry(LifecycleRegistry registry) { this.registry = registry; }

        public void e(Lifecycle.Event event) { registry.handleLifecycleEvent(event); }
    }
}
