/*
 * Implements ExecutorService by passing every shutdown, await, submit, invoke and execute call
 * unchanged to the ThreadPoolExecutor it wraps. Futures, blocking behaviour, results and
 * exceptions are therefore exactly those of the wrapped pool, and toString shows its description.
 * Callers reach only the ExecutorService interface through this type, not the pool's own
 * configuration methods. The static fields hold a ten-second keep-alive value and a counter shared
 * across all instances.
 */
package app.glide.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
  /**
   * Ten seconds in milliseconds, 10000.
   */
  public static final long KEEP_ALIVE_MILLIS = TimeUnit.SECONDS.toMillis(10);
  public final ExecutorService delegate;
  /**
   * Static and volatile, so one value is shared by every instance and a write is visible to other
   * threads.
   */
  public static volatile int poolCounter;

  /**
   * Accepts a ThreadPoolExecutor, but the field is typed as ExecutorService, so only interface
   * methods are called on it.
   */
  public DelegatingExecutorService(ThreadPoolExecutor delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void shutdown() {
    delegate.shutdown();
  }

  @Override
  public final List<Runnable> shutdownNow() {
    // Returns the delegate's list of tasks that never started running.
    return delegate.shutdownNow();
  }

  @Override
  public final boolean isShutdown() {
    return delegate.isShutdown();
  }

  @Override
  public final boolean isTerminated() {
    return delegate.isTerminated();
  }

  @Override
  public final boolean awaitTermination(long timeout, TimeUnit unit)
      throws InterruptedException {
    // Blocks for as long as the delegate does and returns its answer of whether termination
    // completed within the timeout.
    return delegate.awaitTermination(timeout, unit);
  }

  @Override
  public final Future<?> submit(Runnable task) {
    return delegate.submit(task);
  }

  @Override
  public final <T> Future<T> submit(Callable<T> task) {
    return delegate.submit(task);
  }

  @Override
  public final <T> Future<T> submit(Runnable task, T result) {
    return delegate.submit(task, result);
  }

  @Override
  public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
      throws InterruptedException {
    return delegate.invokeAll(tasks);
  }

  @Override
  public final <T> List<Future<T>> invokeAll(
      Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
      throws InterruptedException {
    return delegate.invokeAll(tasks, timeout, unit);
  }

  @Override
  public final <T> T invokeAny(Collection<? extends Callable<T>> tasks)
      throws ExecutionException, InterruptedException {
    return delegate.invokeAny(tasks);
  }

  @Override
  public final <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout,
                         TimeUnit unit)
      throws ExecutionException, InterruptedException, TimeoutException {
    return delegate.invokeAny(tasks, timeout, unit);
  }

  @Override
  public final void execute(Runnable command) {
    delegate.execute(command);
  }

  @Override
  public final String toString() {
    return delegate.toString();
  }
}
