/*
 * Drives settings, language, theme, equalizer, rating, back and exit, ads and consent through the
 * real screens. Home is reached by laterRun, which marks the run as not the first and starts the
 * app through StartApp. Screens that clicks ask for are read from the shadow start queues and then
 * built or followed. Results are handed back with receiveResult. LibraryRepository, taken from
 * Koin, is the shared hub the tests read: the countdown text, the ad fields and the track list.
 * idle() pumps the main looper with short real sleeps so background work can post its results, and
 * DeviceEqualizer replaces the equalizer shadow for the whole class.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.media.audiofx.Equalizer;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mp_test.data.appDB.FilesInfo;
import com.example.mp_test.others.models.FileToPlay;
import com.example.mp_test.others.services.PlayerService;
import com.example.mp_test.views.activities.HomeScreen;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.example.mp_test.others.otherClasses.AppOpenManager;
import app.library.EqualizerFragment;
import com.example.mp_test.views.activities.PlayerScreen;
import com.example.mp_test.views.activities.SettingsActivity;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Optional;
import java.util.List;
import java.util.function.BooleanSupplier;

import k6.EqualizerState;
import kotlin.Unit;
import musicplayer.audioplayer.mp3.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowEqualizer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

/** Settings, language, theme, equalizer, rating, exit, ads and consent, used as a person would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = SettingsAdsTest.DeviceEqualizer.class)
public class SettingsAdsTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by laterRun to the activities StartApp.run launched.
     */
    List<Activity> shown;

    @After
    public void tearDown() {
        // Clears the live controllers and stops Koin so that each test starts the application
        // graph anew.
        StartApp.RUNNING.clear();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void settingsItemsDoTheirJobs() throws Exception {
        HomeScreen home = laterRun();
        // Starts on tab 2, so the library row's result can later be seen moving home back to tab
        // 0.
        home.binding.tabViewpager.setCurrentItem(2);
        // Gives the library a recorded playback before settings opens.
        recordPlayback(firstTrack());
        home.findViewById(R.id.settingsBtn).performClick();
        // Settings is opened for a result; its intent is taken from the activity's own queue.
        Intent toSettings = shadowOf(home).getNextStartedActivityForResult().intent;
        // Drains the same start from the application's queue, so clicked() below sees only what
        // settings starts.
        shadowOf(app).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, toSettings).setup().get();
        idle();

        assertEquals(Intent.ACTION_SEND, clicked(settings, R.id.shareView).getAction());
        assertEquals(app.getString(R.string.policyLink), clicked(settings, R.id.privacyView).getDataString());
        Intent mail = clicked(settings, R.id.feedbackView).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.google.android.gm", mail.getPackage());
        // The drive-mode row starts a player intent whose FileToPlay extra is flagged for drive
        // mode.
        FileToPlay drive = clicked(settings, R.id.driveModeViewView).getParcelableExtra("fileToPlayed");
        assertTrue(drive.isDriveMode());

        settings.findViewById(R.id.fastForwardView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.time2).performClick();
        // The second row of the step dialog stores 30.
        assertEquals(30, prefs().getInt("forwardDefaultTime", 0));
        settings.findViewById(R.id.sleepModeView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tenMinutes).performClick();
        // With nothing playing, a sleep timer is refused with a toast.
        assertEquals(app.getString(R.string.currentlyNoSongisplaying), ShadowToast.getTextOfLatestToast());
        // Setting the countdown text directly shows it on the settings screen in parentheses.
        repo().errorsLiveData.setValue("09:59");
        idle();
        assertEquals("(09:59)", ((android.widget.TextView) settings.findViewById(R.id.currentSleepTime)).getText().toString());
        settings.findViewById(R.id.shakeToChangeSwitch).performClick();
        assertTrue(prefs().getBoolean("shakeToChange", false));
        settings.findViewById(R.id.ratingView).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar));
        ShadowDialog.getLatestDialog().dismiss();
        settings.findViewById(R.id.languageView).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.rvData));
        ShadowDialog.getLatestDialog().dismiss();
        settings.findViewById(R.id.themeView).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.darkBtn));
        ShadowDialog.getLatestDialog().dismiss();

        settings.findViewById(R.id.libraryView).performClick();
        assertTrue(settings.isFinishing());
        // Hands the settings result back to home, which moves the pager to tab 0.
        shadowOf(home).receiveResult(toSettings, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        assertEquals(0, home.binding.tabViewpager.getCurrentItem());
    }

    @Test
    public void languageFromSettingsRestartsTheAppInIt() throws Exception {
        laterRun();
        List<Activity> shown = new ArrayList<>();
        StartApp.follow(new Intent(app, SettingsActivity.class), shown);
        shown.get(0).findViewById(R.id.languageView).performClick();
        idle();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rvData);
        // Row 2 of the language list is the one this test expects to be French.
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rbLanguage).performClick();
        StartApp.follow(null, shown);

        assertEquals(HomeScreen.class, shown.get(1).getClass());
        assertEquals(SettingsActivity.class, shown.get(2).getClass());
        assertEquals("fr", language(shown.get(2)));
        // Resetting the default locale before a new start still gives French, so the choice is
        // stored and reapplied on start, not only kept in the process default.
        java.util.Locale.setDefault(java.util.Locale.ENGLISH);
        List<Activity> again = StartApp.run();
        assertEquals("fr", language(again.get(again.size() - 1)));
    }

    @Test
    public void themeAppliesAtOnceAndAtTheNextStart() throws Exception {
        laterRun();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Each entry holds the radio button, the night mode it should set and the label settings
        // should then show.
        int[][] choices = {{R.id.darkBtn, AppCompatDelegate.MODE_NIGHT_YES, R.string.dark},
                {R.id.lightBtn, AppCompatDelegate.MODE_NIGHT_NO, R.string.light},
                {R.id.systemDefault, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, R.string.systemDefault}};
        for (int[] choice : choices) {
            settings.findViewById(R.id.themeView).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(choice[0]).performClick();
            // btn2 confirms the dialog.
            dialog.findViewById(R.id.btn2).performClick();
            assertEquals(choice[1], AppCompatDelegate.getDefaultNightMode());
            assertEquals(app.getString(choice[2]), settings.binding.selectedUserTheme.getText().toString());

            // Another mode is set, Koin is stopped and the application's onCreate runs again;
            // getting the chosen mode back shows it is saved and reapplied at start.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
            GlobalContext.INSTANCE.stopKoin();
            app.onCreate();
            assertEquals(choice[1], AppCompatDelegate.getDefaultNightMode());
        }
    }

    @Test
    public void equalizerActsOnThePlayingSession() throws Exception {
        PlayerScreen player = playFirstTrack();
        // Playback must have given the equalizer an audio session before the screen opens.
        assertTrue(EqualizerState.audioSessionId != 0);
        assertTrue(player.binding.includedAdView.nativeAdView.isShown());
        EqualizerFragment screen = openEqualizer(player);
        assertTrue(screen.binding.container.isShown() && screen.binding.container.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        // One switch enables the equalizer, the bass boost and the preset reverb together.
        screen.requireView().findViewById(R.id.equalizerSwitch).performClick();
        Equalizer equalizer = EqualizerState.equalizer;
        assertTrue(equalizer.getEnabled() && EqualizerState.bassBoost.getEnabled() && EqualizerState.presetReverb.getEnabled());

        // Pairs of preset button and the preset index the equalizer must then report.
        int[] presets = {R.id.normal, 0, R.id.jazz, 7, R.id.hiphop, 6, R.id.pop, 8};
        for (int i = 0; i < presets.length; i += 2) {
            screen.requireView().findViewById(presets[i]).performClick();
            assertEquals(presets[i + 1], equalizer.getCurrentPreset());
        }
        for (short band = 0; band < 5; band++) {
            screen.seekBars[band].setProgress(100 * (band + 1));
            // Progress is added to the lower end of the band range: with DeviceEqualizer's -1500,
            // band 0 at 100 gives -1400 and band 4 at 500 gives -1000.
            assertEquals(100 * (band + 1) + equalizer.getBandLevelRange()[0], equalizer.getBandLevel(band));
        }
        turn(screen.binding.rightController);
        turn(screen.binding.leftController);
        short strength = EqualizerState.bassBoost.getRoundedStrength();
        short reverb = EqualizerState.presetReverb.getPreset();
        // Both knobs must leave their effect above zero.
        assertTrue(strength > 0 && reverb > 0);

        // Leaving and reopening the screen must restore the switch, the band positions and the
        // bass knob from the live effects.
        player.onBackPressed();
        idle();
        screen = openEqualizer(player);
        assertTrue(screen.binding.toggleSwitch.isChecked());
        assertEquals(500, screen.seekBars[4].getProgress());
        assertEquals(strength, (short) (screen.binding.rightController.getProgress() * 52.63158f));
        // Switching off disables the equalizer; leaving the screen afterwards must release it.
        screen.requireView().findViewById(R.id.equalizerSwitch).performClick();
        assertFalse(equalizer.getEnabled());
        player.onBackPressed();
        idle();
        assertEquals(null, EqualizerState.equalizer);
    }

    @Test
    public void ratingAsksForReviewOrFeedbackAndRemembers() throws Exception {
        laterRun();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The host has no Play Store, so the review request fails and the store page opens instead.
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), rate(settings, 5).getDataString());
        // A five-star rating is remembered, so the rating is not asked again.
        assertTrue(prefs().getBoolean("ratingPreference", false));
        assertEquals("market://details?id=" + app.getPackageName(), rate(settings, 4).getDataString());
        // Three stars lead to a feedback mail instead of the store, and the rating value is
        // stored.
        Intent mail = rate(settings, 3).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.google.android.gm", mail.getPackage());
        assertEquals(3f, prefs().getFloat("lastRatingValue", 0), 0f);
    }

    Intent rate(SettingsActivity settings, int stars) throws InterruptedException {
        settings.findViewById(R.id.ratingView).performClick();
        tapStar(stars);
        // Every star count closes the dialog; the screen it opened is then read from the start
        // queue.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void backOnHomeGoesToTracksThenExitSheetOrRatingOrPressTwice() throws Exception {
        HomeScreen home = laterRun();
        home.binding.tabViewpager.setCurrentItem(3);
        // Back from any tab other than the first goes to tab 0 before anything else.
        home.onBackPressed();
        assertEquals(0, home.binding.tabViewpager.getCurrentItem());
        home.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The exit sheet is shown only with a loaded native ad.
        assertTrue(sheet.isShowing() && home.nativeAd != null);
        sheet.findViewById(R.id.exitButton).performClick();
        assertFalse(sheet.isShowing());
        assertTrue(home.isFinishing());

        // A static switch makes ad loads fail, so there is no exit sheet; the first back then asks
        // for a rating, and after the rating, back needs two presses to exit.
        MobileAds.failLoads = true;
        try {
            home = Robolectric.buildActivity(HomeScreen.class).setup().get();
            idle();
            home.onBackPressed();
            assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar));
            tapStar(2);
            home.onBackPressed();
            assertEquals(app.getString(R.string.pressAgainToExit), ShadowToast.getTextOfLatestToast());
            assertFalse(home.isFinishing());
            home.onBackPressed();
            assertTrue(home.isFinishing());
        } finally {
            // Restored in finally, so later tests load ads again even when an assertion fails.
            MobileAds.failLoads = false;
        }
    }

    @Test
    public void adsLoadAndShowWhereConsentedAndEnabled() throws Exception {
        // Clears the log, so the check below matches only entries written by this run.
        ShadowLog.clear();
        // The system installs the manifest's providers; Robolectric leaves that to the host.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        HomeScreen home = laterRun();
        // The app-open ad must have been shown and dismissed during start, as its log entry shows.
        assertTrue(ShadowLog.getLogsForTag("ncjsnjcsn").stream().anyMatch(l -> l.msg.equals("onAdDismissedFullScreenContent")));
        assertNotNull(home.nativeAd);
        AppOpenManager appOpen = repo().appOpenManager;
        AppOpenAd loaded = appOpen.appOpenAd;
        assertNotNull(loaded);
        // Sending the newest activity to the background and back must show the loaded app-open ad
        // and load a fresh one.
        org.robolectric.android.controller.ActivityController<?> controller = StartApp.RUNNING.get(StartApp.RUNNING.size() - 1);
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(appOpen.appOpenAd != null && appOpen.appOpenAd != loaded);

        InterstitialAd playTrack = repo().interstitialAd;
        assertNotNull(playTrack);
        android.view.ViewGroup banner = openRecents(home).findViewById(R.id.adView_container);
        // Opening recents goes through the play-track interstitial, which is used up and replaced
        // by a new load.
        assertTrue(playTrack != repo().interstitialAd && repo().interstitialAd != null);
        assertTrue(banner.isShown() && banner.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void fetchedFlagsTurnAdsOff() throws Exception {
        // Defaults with every placement's show set to false are set before the app starts, so no
        // ad is loaded or shown anywhere.
        KoinJavaComponent.<FirebaseRemoteConfig>get(FirebaseRemoteConfig.class).setDefaultsAsync(java.util.Map.of("music_player_release",
                "{\"play_track_interstitial\":{\"show\":false},\"exit_native\":{\"show\":false},\"app_open_ad\":{\"show\":false},"
                        + "\"equalizer_banner\":{\"show\":false},\"package_open_banner\":{\"show\":false},\"player_screen_native\":{\"show\":false}}"));
        HomeScreen home = laterRun();
        assertEquals(null, home.nativeAd);
        assertEquals(null, repo().appOpenManager);
        android.view.ViewGroup banner = openRecents(home).findViewById(R.id.adView_container);
        assertEquals(null, repo().interstitialAd);
        assertFalse(banner.isShown());
    }

    /** Taps the recents shortcut (through the play-track interstitial) and returns the list screen. */
    Activity openRecents(HomeScreen home) throws Exception {
        // Recents needs a recorded playback before its button leads anywhere.
        recordPlayback(firstTrack());
        home.findViewById(R.id.recentBtn).performClick();
        StartApp.follow(null, shown);
        return shown.get(shown.size() - 1);
    }

    @Test
    public void consentIsAskedOnceAndItsAnswerKept() throws Exception {
        laterRun();
        // The first run asks for consent and stores both the answer and that the form was shown;
        // with consent given, an interstitial loads.
        assertTrue(prefs().getBoolean("canRequestAds", false) && prefs().getBoolean("isgdprShown", false));
        assertNotNull(repo().interstitialAd);

        // A stored refusal is kept across a new start, and no interstitial or native ad is loaded.
        prefs().edit().putBoolean("canRequestAds", false).commit();
        repo().interstitialAd = null;
        List<Activity> shown = StartApp.run();
        assertFalse(prefs().getBoolean("canRequestAds", true));
        assertEquals(null, repo().interstitialAd);
        assertEquals(null, ((HomeScreen) shown.get(shown.size() - 1)).nativeAd);
        prefs().edit().putBoolean("isFirstTime", true).commit(); // the language screen's ad follows the same answer
        StartApp.run();
        // Starting again as a first run, the language screen's native ad is also withheld.
        assertEquals(null, KoinJavaComponent.<app.data.AppDataManager>get(app.data.AppDataManager.class).nativeAd.getValue());
    }

    static void tapStar(int star) throws InterruptedException {
        android.view.ViewGroup bar = ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar);
        // Stars are numbered from 1 and children from 0, so star 3 is child 2.
        bar.getChildAt(star - 1).performClick();
        idle();
    }

    // ---- helpers ----

    /** The device's equalizer: Robolectric's, with the band level range (±15 dB) and flat bands a device reports. */
    @Implements(Equalizer.class)
    public static class DeviceEqualizer extends ShadowEqualizer {
        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer param) {
            // Copies the key through a duplicate, so the caller's buffer position is left
            // untouched, then reads its first int in native order.
            byte[] key = new byte[param.remaining()];
            param.duplicate().get(key);
            int name = ByteBuffer.wrap(key).order(ByteOrder.nativeOrder()).getInt();
            ByteBuffer value = ByteBuffer.allocate(4).order(ByteOrder.nativeOrder());
            // A 4-byte key whose int is 1 gets the pair -1500 and 1500; an 8-byte key whose int is
            // 2 gets a single zero short; other keys fall back to Robolectric's defaults.
            if (key.length == 4 && name == 1) {
                return Optional.of(value.putShort((short) -1500).putShort((short) 1500).flip());
            }
            if (key.length == 8 && name == 2) {
                return Optional.of(value.putShort((short) 0).flip());
            }
            return super.getDefaultParameter(param);
        }
    }

    static EqualizerFragment openEqualizer(PlayerScreen player) throws InterruptedException {
        player.findViewById(R.id.equalizerBtn).performClick();
        idle();
        // The equalizer opens as a fragment under the tag "lastOpenedFragment".
        return (EqualizerFragment) player.getSupportFragmentManager().findFragmentByTag("lastOpenedFragment");
    }

    /** Drags the knob a quarter turn clockwise, from below its centre to its left. */
    static void turn(View knob) {
        // r is half the smaller of the half-width and half-height, so both touch points lie inside
        // the knob.
        float x = knob.getWidth() / 2f, y = knob.getHeight() / 2f, r = Math.min(x, y) / 2;
        knob.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(knob.getWidth(), knob.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        // With y growing downwards, moving from below the centre to its left is a clockwise
        // quarter turn.
        knob.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y + r, 0));
        knob.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_MOVE, x - r, y, 0));
        knob.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x - r, y, 0));
    }

    /**
     * Like PlaybackTest.playTrack, but it plays row 0, gives every path under the music folder a
     * 60-second length and reports the service as running inline.
     */
    PlayerScreen playFirstTrack() throws Exception {
        HomeScreen home = laterRun();
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(java.nio.file.Paths.get("src/test/resources/music").toAbsolutePath())) {
            files.forEach(f -> ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.toString()), new ShadowMediaPlayer.MediaInfo(60000, 0)));
        }
        RecyclerView tracks = home.findViewById(R.id.filesRecycler);
        tracks.findViewHolderForAdapterPosition(0).itemView.performClick();
        List<Activity> shown = new ArrayList<>();
        StartApp.follow(null, shown);
        Intent service = shadowOf(app).getNextStartedService();
        Robolectric.buildService(PlayerService.class, service).create().startCommand(0, 1);
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, PlayerService.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(List.of(running));
        idle();
        return (PlayerScreen) shown.get(shown.size() - 1);
    }

    static String language(Activity activity) {
        // Reads the first locale of the activity's own configuration, not the process default.
        return activity.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    HomeScreen laterRun() throws Exception {
        // With isFirstTime false, the start skips the first-run screens and ends on home.
        prefs().edit().putBoolean("isFirstTime", false).commit();
        shown = StartApp.run();
        return (HomeScreen) shown.get(shown.size() - 1);
    }

    android.content.SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    static app.ads.LibraryRepository repo() {
        return KoinJavaComponent.get(app.ads.LibraryRepository.class);
    }

    static void idle() throws InterruptedException {
        // Ten rounds of a 20 ms real sleep followed by an idle run the tasks that are due, without
        // moving the looper clock.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of idle(), about 40 seconds of real sleep, before the final check fails
        // the test.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static FilesInfo firstTrack() throws InterruptedException {
        List<FilesInfo> tracks = new ArrayList<>();
        // loadTracks answers on a callback after background work, so the list is filled only once
        // idle lets that callback run.
        repo().loadTracks(list -> { tracks.addAll(list); return Unit.INSTANCE; });
        waitFor(() -> !tracks.isEmpty());
        return tracks.get(0);
    }

    static void recordPlayback(FilesInfo file) throws InterruptedException {
        // Records the file as played from "Tracks", with false for FileToPlay's and
        // recordPlayback's flags.
        repo().recordPlayback(file.getSongPath(), new FileToPlay(file, "Tracks", "", false), false);
        idle();
    }

    /** Clicks the view and returns the screen it asked to open. */
    Intent clicked(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        // Fails when the click started nothing.
        assertNotNull(next);
        return next;
    }
}
