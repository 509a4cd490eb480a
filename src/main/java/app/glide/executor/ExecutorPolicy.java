/*
 * Makes Glide's default UncaughtThrowableStrategy available as a shared constant, used as the
 * thread factory's policy.
 */
package app.glide.executor;

import com.bumptech.glide.load.engine.executor.GlideExecutor.UncaughtThrowableStrategy;

public interface ExecutorPolicy {
  UncaughtThrowableStrategy DEFAULT = UncaughtThrowableStrategy.DEFAULT;
}
