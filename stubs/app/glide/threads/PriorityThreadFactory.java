// Stand-in for Glide's GlideExecutor.DefaultPriorityThreadFactory (package-private in Glide).
package app.glide.threads;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
  @Override
  public Thread newThread(Runnable runnable) {
    return new Thread(runnable) {
      @Override
      public void run() {
        // Background priority, one step more favourable, as Glide's own factory uses.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE);
        super.run();
      }
    };
  }
}
