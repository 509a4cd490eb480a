// Temporary placeholder until src/main/java/app/player/callbacks/ToggleFavouriteCoroutine.java (partition B1) compiles: signatures only.
package app.player.callbacks;

import com.example.mp_test.views.activities.PlayerScreen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ToggleFavouriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public ToggleFavouriteCoroutine(boolean favourite, PlayerScreen screen, String songPath, Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) { return null; }

    @Override
    public Object invokeSuspend(Object result) { return null; }
}
