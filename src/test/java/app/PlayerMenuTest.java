/*
 * Works each row of the player's overflow menu on top of PlaybackTest's setup. Before each test, a
 * PlaybackTest instance plays track row 1, and its app, service and helpers are used from there.
 * menu() taps the options button, finds the row whose text matches a label string, clicks it and
 * returns the dialog shown last. The returned dialog is the one that row opened, and tests click
 * inside it. Tear down goes through PlaybackTest, which clears the live controllers and stops
 * Koin.
 */
package app;

import static app.PlaybackTest.click;
import static app.PlaybackTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ads.LibraryRepository;
import app.util.AppUtilsKt;

import com.example.mp_test.others.services.PlayerService;
import com.example.mp_test.views.activities.PlayerScreen;

import java.time.Duration;
import java.util.ArrayList;

import musicplayer.audioplayer.mp3.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The player's overflow menu, each row used as a person would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayerMenuTest {
    /**
     * One PlaybackTest per test; its fields hold this test's service and screens.
     */
    final PlaybackTest p = new PlaybackTest();
    PlayerScreen player;

    @Before
    public void playing() throws Exception {
        // Does here what PlaybackTest's own @Before does, because that method does not run for
        // this class.
        AppUtilsKt.setLastActionTime(0);
        player = p.playTrack(1);
    }

    @After
    public void tearDown() {
        p.tearDown();
    }

    @Test
    public void playbackSpeedIsSavedAndApplied() throws Exception {
        menu(R.string.playbackSpeed).findViewById(R.id.time3).performClick(); // 2x
        run(Duration.ofMillis(250));
        // The chosen speed is stored as a float preference and applied to the service's player at
        // once.
        assertEquals(2f, PreferenceManager.getDefaultSharedPreferences(p.app).getFloat("playbackSpeed", 0), 0);
        assertEquals(2f, p.service.mediaPlayer.getPlaybackParams().getSpeed(), 0);
    }

    @Test
    public void sleepTimerCountsDownThenStopsPlayback() throws Exception {
        menu(R.string.sleepTimer).findViewById(R.id.tenMinutes).performClick();
        run(Duration.ofSeconds(2));
        LibraryRepository repo = KoinJavaComponent.get(LibraryRepository.class);
        // errorsLiveData carries the countdown text; two seconds after a ten-minute timer starts,
        // it reads "09:58".
        assertEquals("09:58", repo.errorsLiveData.getValue());
        // Ten minutes of looper time are run directly, and the service must then be stopped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        run(Duration.ofMillis(250));
        assertEquals(PlayerService.class.getName(), shadowOf(p.app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void customSleepTimerRejectsMoreMinutesThanItHolds() throws Exception {
        Dialog timer = menu(R.string.sleepTimer);
        timer.findViewById(R.id.otherMinutes).performClick();
        ((EditText) timer.findViewById(R.id.customTimerEditText)).setText("99999999999999999999");
        timer.findViewById(R.id.applyBtn).performClick();
        run(Duration.ofMillis(250));
        assertEquals(p.app.getString(R.string.invalidInput), ShadowToast.getTextOfLatestToast());
        assertNull(p.service.sleepTimer);
    }

    @Test
    public void setAsRingtoneAsksForWriteSettingsThenSetsIt() throws Exception {
        // MODE_ERRORED leaves write-settings permission ungranted, so the menu row first shows a
        // prompt whose btn2 opens the system settings screen.
        writeSettings(AppOpsManager.MODE_ERRORED);
        Dialog prompt = menu(R.string.setAs);
        assertEquals(p.app.getString(R.string.setAsDesc), ((TextView) prompt.findViewById(R.id.alertMessage)).getText().toString());
        prompt.findViewById(R.id.btn2).performClick();
        run(Duration.ofMillis(250));
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(p.app).getNextStartedActivity().getAction());
        // Once the mode is allowed, the same row sets the default ringtone.
        writeSettings(AppOpsManager.MODE_ALLOWED);
        menu(R.string.setAs);
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(p.app, RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void feedbackWritesAMail() throws Exception {
        menu(R.string.feedback);
        // The mail is wrapped in a chooser, so the intent the test reads is the EXTRA_INTENT of
        // the started activity.
        Intent mail = shadowOf(p.app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(p.app.getString(R.string.feedbackEmail), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void forwardRewindStepIsChosen() throws Exception {
        menu(R.string.fastForward).findViewById(R.id.time1).performClick(); // 30 seconds
        run(Duration.ofMillis(250));
        // The row labelled 30 seconds is expected to store 29.
        assertEquals(29, PreferenceManager.getDefaultSharedPreferences(p.app).getInt("forwardDefaultTime", 0));
    }

    @Test
    public void shareSendsTheTrack() throws Exception {
        menu(R.string.share);
        Intent send = shadowOf(p.app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri track = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The track is shared through the content provider at the authority package name +
        // ".provider", and its path ends with the playing file's path.
        assertEquals(p.app.getPackageName() + ".provider", track.getAuthority());
        assertTrue(track.getPath().endsWith(PlayerService.currentFile.getFilesInfo().getSongPath()));
    }

    @Test
    public void rateOpensTheRatingDialog() throws Exception {
        assertNotNull(menu(R.string.rateUs).findViewById(R.id.ratingBar));
    }

    void writeSettings(int mode) {
        // Sets the write-settings app op for this process's uid and package.
        shadowOf(p.app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), p.app.getPackageName(), mode);
    }

    /** Opens the overflow menu, taps the row labelled {@code label} and returns the dialog shown last. */
    Dialog menu(int label) throws Exception {
        click(player, R.id.optionBtn);
        ArrayList<View> rows = new ArrayList<>();
        // The row is found by its visible text in the options dialog's decor view, and the first
        // match is clicked.
        ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(rows, p.app.getString(label), View.FIND_VIEWS_WITH_TEXT);
        rows.get(0).performClick();
        run(Duration.ofMillis(250));
        return ShadowDialog.getLatestDialog();
    }
}
