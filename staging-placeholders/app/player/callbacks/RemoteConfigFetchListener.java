// Temporary placeholder until src/main/java/app/player/callbacks/RemoteConfigFetchListener.java (partition A) compiles: signatures only.
package app.player.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

public final class RemoteConfigFetchListener implements OnCompleteListener {
    public RemoteConfigFetchListener(Object owner, Function1 callback, int actionId) {}

    @Override
    public void onComplete(Task task) {}
}
