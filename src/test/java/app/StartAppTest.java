/*
 * Checks the two start paths through StartApp: a first run that goes splash, language choice, then
 * home with the tracks listed, and a later run in which a stored flag skips the language screen.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mp_test.views.activities.HomeScreen;
import com.example.mp_test.views.activities.LanguagesScreenActivity;
import com.example.mp_test.views.activities.SplashActivity;

import java.util.List;

import musicplayer.audioplayer.mp3.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The app's start, as the README's start command runs it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
    @After
    public void tearDown() {
        StartApp.RUNNING.clear();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void firstRunChoosesLanguageThenHomeListsTracks() throws Exception {
        // The run ends on the language screen, since that screen waits for a tap before anything
        // else opens.
        List<Activity> shown = StartApp.run();
        assertEquals(SplashActivity.class, shown.get(0).getClass());
        Activity languages = shown.get(shown.size() - 1);
        assertEquals(LanguagesScreenActivity.class, languages.getClass());

        RecyclerView list = languages.findViewById(R.id.languageRecycler);
        // Taps the row at adapter position 1; the assertion further down expects this choice to
        // switch the app to Spanish.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        languages.findViewById(R.id.doneBtn).performClick();
        // With no new intent, follow only keeps the looper running so the start request queued by
        // the done button is picked up and appended to shown.
        StartApp.follow(null, shown);

        Activity home = shown.get(shown.size() - 1);
        assertEquals(HomeScreen.class, home.getClass());
        assertEquals("es", home.getResources().getConfiguration().getLocales().get(0).getLanguage());
        RecyclerView tracks = home.findViewById(R.id.filesRecycler);
        // The default folder holds three test tracks, so a larger -Dmusic folder also passes.
        assertTrue(tracks.getAdapter().getItemCount() >= 3);
    }

    @Test
    public void laterRunOpensHomeDirectly() throws Exception {
        // commit writes synchronously, so the flag is stored before the splash screen reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("isFirstTime", false).commit();
        List<Activity> shown = StartApp.run();
        // Exactly two screens: the splash, then home.
        assertEquals(2, shown.size());
        assertEquals(HomeScreen.class, shown.get(1).getClass());
    }
}
