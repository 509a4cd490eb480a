/*
 * Completion handler for a Firebase Remote Config fetch, owned by either the splash screen or the
 * player screen. When the task completes, it reads the music_player_release string and parses it
 * with Gson into RemoteConfigValues. It stores the result on the owner's LibraryRepository and
 * passes it to the callback. Any exception on the way makes the callback receive null instead.
 * Both actionId branches run the same steps.
 */
package app.player.callbacks;

import com.example.mp_test.others.otherClasses.RemoteConfigValues;
import com.example.mp_test.views.activities.PlayerScreen;
import com.example.mp_test.views.activities.SplashActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import app.ads.LibraryRepository;
import app.viewmodels.AdViewModel;
import kotlin.jvm.functions.Function1;

public final class RemoteConfigFetchListener implements OnCompleteListener {
    public final int actionId;
    /**
     * Typed as Object because the owner may be a SplashActivity or a PlayerScreen; anything that
     * is not a SplashActivity is cast to PlayerScreen.
     */
    public final Object screen;
    public final Function1 callback;

    public RemoteConfigFetchListener(Object screen, Function1 callback, int actionId) {
        this.actionId = actionId;
        this.screen = screen;
        this.callback = callback;
    }

    /** The splash and the player screen both fetch the remote config; either may own this listener. */
    private static FirebaseRemoteConfig remoteConfigOf(Object owner) {
        return owner instanceof SplashActivity ? ((SplashActivity) owner).getRemoteConfig() : ((PlayerScreen) owner).remoteConfig.getValue();
    }

    private static AdViewModel viewModelOf(Object owner) {
        return owner instanceof SplashActivity ? ((SplashActivity) owner).getAdViewModel() : ((PlayerScreen) owner).getViewModel();
    }

    @Override
    public final void onComplete(Task task) {
        switch (actionId) {
            case 0:
                {
                    try {
                        RemoteConfigValues remoteConfigValues = new Gson().fromJson(
                                remoteConfigOf(screen).getString("music_player_release"),
                                RemoteConfigValues.class);
                        LibraryRepository viewModel = viewModelOf(screen).repository;
                        // Assigned before the callback runs, so the repository already holds the
                        // parsed values when the callback's code executes.
                        viewModel.remoteConfig = remoteConfigValues;
                        callback.invoke(remoteConfigValues);
                    } catch (Exception e) {
                        // Reached on a parse error or any other exception. The repository keeps
                        // its earlier remoteConfig, since the assignment above was not reached.
                        callback.invoke(null);
                    }
                    return;
                }
            default:
                {
                    try {
                        RemoteConfigValues remoteConfigValues = new Gson().fromJson(
                                remoteConfigOf(screen).getString("music_player_release"),
                                RemoteConfigValues.class);
                        LibraryRepository viewModel = viewModelOf(screen).repository;
                        viewModel.remoteConfig = remoteConfigValues;
                        callback.invoke(remoteConfigValues);
                    } catch (Exception e) {
                        callback.invoke(null);
                    }
                    return;
                }
        }
    }
}
