/*
 * Creates threads for Glide. Each runnable is wrapped in a j_2 together with this factory, the
 * PriorityThreadFactory delegate makes the thread, and the thread is renamed
 * "glide-<name>-thread-<n>". The policy and daemon flag are fixed at construction and reach the
 * wrapper through this instance.
 */
package app.glide.executor;

import androidx.appcompat.widget.j_2;

import app.glide.threads.PriorityThreadFactory;

import com.bumptech.glide.load.engine.executor.GlideExecutor.UncaughtThrowableStrategy;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class GlideThreadFactory implements ThreadFactory {
  public final ThreadFactory delegate;
  public final UncaughtThrowableStrategy policy;
  public final String threadName;
  public final boolean daemon;
  /**
   * Starts at 0 and goes up by one per thread, giving names such as glide-source-thread-0 and then
   * -thread-1; getAndIncrement keeps the numbers distinct under concurrent calls.
   */
  public final AtomicInteger threadCount = new AtomicInteger();

  public GlideThreadFactory(PriorityThreadFactory delegate, String threadName, boolean daemon) {
    this.delegate = delegate;
    this.threadName = threadName;
    this.policy = ExecutorPolicy.DEFAULT;
    this.daemon = daemon;
  }

  @Override
  public final Thread newThread(final Runnable runnable) {
    Runnable wrapped =
            new j_2(13, this, runnable);
    Thread result = delegate.newThread(wrapped);
    // Runs after the delegate has created the thread, so this name replaces any name the delegate
    // set.
    result.setName(
            "glide-" + threadName + "-thread-" + threadCount.getAndIncrement());
    return result;
  }
}
