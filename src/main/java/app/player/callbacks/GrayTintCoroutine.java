/*
 * Coroutine body that recolours the player screen's icon gray and returns Unit. It uses PorterDuff
 * SRC_IN, so the colour keeps the icon's shape but replaces its own colours.
 * ToggleFavouriteCoroutine launches it on the main dispatcher after clearing a song's favourite
 * flag. PinkTintCoroutine does the same with the pink colour.
 */
package app.player.callbacks;

import android.graphics.PorterDuff;

import androidx.core.content.ContextCompat;

import com.example.mp_test.views.activities.PlayerScreen;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.util.AppUtilsKt;
import ui.binding.PlayerScreenBinding;

import musicplayer.audioplayer.mp3.R;

public final class GrayTintCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerScreen screen;

    public GrayTintCoroutine(PlayerScreen screen, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that kotlinx launch passes to the block.
        super(2, continuation);
        this.screen = screen;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GrayTintCoroutine(screen, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create returns a new instance bound to the given continuation, and that copy runs the
        // body with Unit as its resume value.
        GrayTintCoroutine coroutine = (GrayTintCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppUtilsKt.unwrap(result);
        PlayerScreenBinding binding = screen.binding;
        // ContextCompat resolves the colour through the screen as its Context, so it matches the
        // screen's current resources.
        int color = ContextCompat.getColor(screen, R.color.player_gray);
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        binding.playerIcon.setColorFilter(color, mode);
        return Unit.INSTANCE;
    }
}
