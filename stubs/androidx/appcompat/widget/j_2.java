// Stand-in for R8-merged library Runnables; kind 13 is Glide's GlideExecutor.DefaultThreadFactory task wrapper; kinds 2 and 3
// (argument last) are androidx.core ActivityRecreator's posted steps, of which 3 unregisters the lifecycle callbacks.
package androidx.appcompat.widget;

import app.glide.executor.GlideThreadFactory;

public final class j_2 implements Runnable {
  public final int kind;
  public final Object first;
  public final Object second;

  public j_2(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  public j_2(Object first, Object second, int kind) {
    this(kind, first, second);
  }

  @Override
  public void run() {
    if (kind == 2) return;
    if (kind == 3) {
      ((android.app.Application) first).unregisterActivityLifecycleCallbacks((android.app.Application.ActivityLifecycleCallbacks) second);
      return;
    }
    // kind 13: runs the task; what it throws goes to the factory's uncaught-throwable strategy.
    try {
      ((Runnable) second).run();
    } catch (Throwable t) {
      ((GlideThreadFactory) first).policy.handle(t);
    }
  }
}
