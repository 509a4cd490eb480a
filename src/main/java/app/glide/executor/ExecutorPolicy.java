package app.glide.executor;

import app.callbacks.IndexedCallback;

/**
 * Every GlideThreadFactory constructor assigns this single shared instance.
 */
public interface ExecutorPolicy {
  IndexedCallback DEFAULT = new IndexedCallback(9);
}
