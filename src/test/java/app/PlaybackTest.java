/*
 * Drives the player end to end under Robolectric, as a person and the host system would. A test
 * reaches home through StartApp, taps a track row and follows the activity starts that result. It
 * then plays the host's part: it builds PlayerService from the start intent the app queued and
 * reports that service as running. Tests act through views, raw touch events, notification
 * actions, audio focus callbacks, media-button broadcasts and sensor events. They check the
 * service's MediaPlayer, the static PlayerService.currentFile and playlist, and the library
 * database. Time moves only through run(), and tell() must register each WAV's length before the
 * shadow player can prepare it.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.RecentFilesAdapter;
import app.ads.LibraryRepository;
import app.ads2.ShakeReceiver;
import app.database.queries.AppDatabase;
import app.host.AudioMediaStore;
import app.util.AppUtilsKt;

import com.example.mp_test.data.appDB.FilesInfo;
import com.example.mp_test.others.models.FileToPlay;
import com.example.mp_test.others.services.PlayerService;
import com.example.mp_test.views.activities.HomeScreen;
import com.example.mp_test.views.activities.PlayerScreen;
import com.example.mp_test.views.activities.SplashScreenFromPlayer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;

import musicplayer.audioplayer.mp3.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

/** Playback: the player screen, its service, controls and notification, used as a person would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlaybackTest {
    /**
     * The Robolectric application; every shadow query for started activities, services and system
     * managers goes through it.
     */
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Activities launched so far, in launch order: home() appends what StartApp.run returns and
     * StartApp.follow appends what it follows, so the newest screen is always at size() - 1.
     */
    final List<Activity> shown = new ArrayList<>();
    /**
     * Set by startService to the instance the controller built; tests read its mediaPlayer
     * directly.
     */
    PlayerService service;
    /**
     * Kept so that later start intents, from press or a second tap, reach the same service
     * instance instead of a newly built one.
     */
    ServiceController<PlayerService> controller;

    @Before
    public void freshProcess() {
        // Zeroed before any click so that a tap early in this test is not measured against a time
        // left over from another test.
        AppUtilsKt.setLastActionTime(0); // the debounce clock of an earlier test's process
    }

    @After
    public void tearDown() {
        // Clearing the live controllers and stopping Koin lets the next test's StartApp create the
        // application graph again from nothing.
        StartApp.RUNNING.clear();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void playFromTracksListOpensPlayerAndQueuesTheList() throws Exception {
        PlayerScreen player = playTrack(1);
        assertTrue(service.mediaPlayer.isPlaying());
        assertEquals(player.currentFile.getFilesInfo().getSongPath(), PlayerService.currentFile.getFilesInfo().getSongPath());
        // The queue holds the whole list the row was tapped in, which is three tracks in the test
        // music folder.
        assertEquals(3, PlayerService.playlist.size());
    }

    @Test
    public void playerScreenShowsTheTrackAndFollowsTheService() throws Exception {
        PlayerScreen player = playTrack(1);
        assertEquals("Highway.wav", text(player, R.id.fileTitle));
        assertEquals("Ben Cole", text(player, R.id.fileArtist));
        // The total comes from the length tell() registered for this WAV, formatted as m:ss, so a
        // six-second file reads "0:06".
        assertEquals("0:06", text(player, R.id.fileTotalTime));
        run(Duration.ofSeconds(3));
        assertEquals("0:03", text(player, R.id.fileCurrentTime));
        // Three seconds of looper time move the shadow player to 3000 ms, and the seek bar's
        // progress is in milliseconds.
        assertTrue(((SeekBar) player.findViewById(R.id.fileSeekBar)).getProgress() >= 3000);
    }

    @Test
    public void controlsPlayPauseSkipRewindAndSeek() throws Exception {
        PlayerScreen player = playTrack(1);
        click(player, R.id.playBtn);
        assertFalse(service.mediaPlayer.isPlaying());
        click(player, R.id.playBtn);
        assertTrue(service.mediaPlayer.isPlaying());
        String first = text(player, R.id.fileTitle);
        click(player, R.id.playNextTrackBtn);
        assertNotEquals(first, text(player, R.id.fileTitle));
        assertEquals(PlayerService.currentFile.getFilesInfo().getSongTitle(), text(player, R.id.fileTitle));
        click(player, R.id.previousTrackBtn);
        assertEquals(first, text(player, R.id.fileTitle));
        // After four seconds of play, rewind must bring the position below one second.
        run(Duration.ofSeconds(4));
        click(player, R.id.rewindBtn);
        assertTrue(service.mediaPlayer.getCurrentPosition() < 1000);
        SeekBar bar = player.findViewById(R.id.fileSeekBar);
        // A tap at the horizontal centre of the bar is worth about half of the six-second track,
        // 3000 ms, so the check allows 2000 to 4000 to cover the thumb's padding.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() / 2f, 0);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() / 2f, bar.getHeight() / 2f, 50);
        run(Duration.ofMillis(250));
        int at = service.mediaPlayer.getCurrentPosition();
        assertTrue("seeked to " + at, at > 2000 && at < 4000);
    }

    @Test
    public void swipeLeftPlaysTheNextTrack() throws Exception {
        PlayerScreen player = playTrack(1);
        String first = text(player, R.id.fileTitle);
        View mid = player.findViewById(R.id.midView);
        int[] at = new int[2];
        mid.getLocationInWindow(at);
        // The position is taken in window coordinates, because the events are dispatched to the
        // whole activity and must start inside midView, a quarter of the way down it.
        float y = at[1] + mid.getHeight() / 4f;
        // x falls from 300 through 200 to 50 within 60 ms, which is a leftward fling.
        player.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 300, y, 0));
        player.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 200, y, 30));
        player.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 50, y, 60));
        run(Duration.ofMillis(500));
        assertNotEquals(first, text(player, R.id.fileTitle));
    }

    @Test
    public void repeatOneReplaysAndLoopAllMovesOnAtTrackEnd() throws Exception {
        PlayerScreen player = playTrack(1);
        String first = text(player, R.id.fileTitle);
        click(player, R.id.shuffleBtn); // 14: repeat the current track
        // Seven seconds run just past the six-second track, so completion fires; the same title
        // and a playing player show that the track restarted.
        run(Duration.ofSeconds(7));
        assertEquals(first, text(player, R.id.fileTitle));
        assertTrue(service.mediaPlayer.isPlaying());
        click(player, R.id.shuffleBtn); // 16: shuffle
        click(player, R.id.shuffleBtn); // 15: loop all
        // Two more taps cycle the mode button on to loop all, and the next completion must then
        // move to another track.
        run(Duration.ofSeconds(7));
        assertNotEquals(first, text(player, R.id.fileTitle));
    }

    @Test
    public void favouriteMarksTheTrackNowPlaying() throws Exception {
        PlayerScreen player = playTrack(1);
        String first = PlayerService.currentFile.getFilesInfo().getSongPath();
        click(player, R.id.playNextTrackBtn);
        String second = PlayerService.currentFile.getFilesInfo().getSongPath();
        // The favourite must go to the second track, which is now playing, and not to the one the
        // screen was first opened with.
        click(player, R.id.favouritesBtn);
        // The database write is background work, so time is given before the row is read.
        run(Duration.ofMillis(500));
        assertTrue(isFavourite(second));
        assertFalse(isFavourite(first));
    }

    @Test
    public void queueListsTheTracksAndATapPlaysOne() throws Exception {
        PlayerScreen player = playTrack(1);
        click(player, R.id.viewPlaylistBtn);
        // Peeked rather than taken, so StartApp.follow can still open it, while the intent is kept
        // for receiveResult below.
        Intent open = shadowOf(app).peekNextStartedActivity();
        StartApp.follow(null, shown);
        Activity queue = shown.get(shown.size() - 1);
        RecyclerView rows = queue.findViewById(R.id.filesRecycler);
        assertEquals(3, rows.getAdapter().getItemCount());
        String current = PlayerService.currentFile.getFilesInfo().getSongPath();
        // Takes the first row unless that row is the track already playing, so the tap always
        // chooses a different track.
        int pick = PlayerService.playlist.get(0).getSongPath().equals(current) ? 1 : 0;
        rows.findViewHolderForAdapterPosition(pick).itemView.performClick();
        assertTrue(queue.isFinishing());
        // Robolectric does not route activity results by itself, so the queue's result code and
        // intent are handed to the player here.
        shadowOf(player).receiveResult(open, shadowOf(queue).getResultCode(), shadowOf(queue).getResultIntent());
        run(Duration.ofMillis(500));
        assertEquals(PlayerService.playlist.get(pick).getSongPath(), PlayerService.currentFile.getFilesInfo().getSongPath());
        assertEquals(PlayerService.playlist.get(pick).getSongTitle(), text(player, R.id.fileTitle));
    }

    @Test
    public void queueRowDraggedByItsHandleReordersThePlayQueue() throws Exception {
        click(playTrack(1), R.id.viewPlaylistBtn);
        StartApp.follow(null, shown);
        run(Duration.ofSeconds(2)); // the last-played row is marked once its query answers
        RecyclerView rows = shown.get(shown.size() - 1).findViewById(R.id.filesRecycler);
        String first = PlayerService.playlist.get(0).getSongPath();
        // The drag starts on the row's optionButton, which acts as its handle.
        View handle = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.optionButton);
        int[] at = new int[2], list = new int[2];
        handle.getLocationInWindow(at);
        rows.getLocationInWindow(list);
        // The handle's centre is converted from window coordinates into the RecyclerView's own,
        // because the events are dispatched straight to the list.
        float x = at[0] - list[0] + handle.getWidth() / 2f, y = at[1] - list[1] + handle.getHeight() / 2f;
        // Twelve steps of a quarter row each carry the pointer three rows down, which takes row 0
        // past rows 1 and 2 to the last of the three positions.
        float step = rows.getChildAt(0).getHeight() / 4f;
        touch(rows, MotionEvent.ACTION_DOWN, x, y, 0);
        for (int i = 1; i <= 12; i++) {
            touch(rows, MotionEvent.ACTION_MOVE, x, y + i * step, i * 20);
            // run rounds up to one 250 ms looper step, so each move is followed by a full step.
            run(Duration.ofMillis(20));
        }
        touch(rows, MotionEvent.ACTION_UP, x, y + 12 * step, 260);
        run(Duration.ofMillis(500));
        assertEquals(first, PlayerService.playlist.get(2).getSongPath());
        // Both the service's playlist and the adapter's list must show the move.
        assertEquals(first, ((FilesInfo) ((RecentFilesAdapter) rows.getAdapter()).files.get(2)).getSongPath());
    }

    @Test
    public void closeLeavesThePlayerAndPlaybackGoesOn() throws Exception {
        PlayerScreen player = playTrack(1);
        click(player, R.id.downBackBtn);
        assertTrue(player.isFinishing());
        assertTrue(service.mediaPlayer.isPlaying());
    }

    @Test
    public void notificationActionsControlTheService() throws Exception {
        playTrack(1);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The player posts its notification under id 17; while it plays, it carries three actions.
        Notification shown = shadowOf(manager).getNotification(17);
        assertEquals(3, shown.actions.length);
        String first = PlayerService.currentFile.getFilesInfo().getSongPath();
        // The third action advances the track.
        shown.actions[2].actionIntent.send();
        run(Duration.ofMillis(500));
        assertNotEquals(first, PlayerService.currentFile.getFilesInfo().getSongPath());
        // The notification is fetched again because it is reposted after each change; its second
        // action pauses.
        shadowOf(manager).getNotification(17).actions[1].actionIntent.send();
        run(Duration.ofMillis(500));
        assertFalse(service.mediaPlayer.isPlaying());
        Notification paused = shadowOf(manager).getNotification(17);
        // A paused notification carries a fourth action, which stops the service and removes the
        // notification.
        assertEquals(4, paused.actions.length);
        paused.actions[3].actionIntent.send();
        run(Duration.ofMillis(500));
        assertEquals(PlayerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(null, shadowOf(manager).getNotification(17));
    }

    @Test
    public void losingAudioFocusPausesAndAUserPauseStays() throws Exception {
        PlayerScreen player = playTrack(1);
        AudioManager audio = app.getSystemService(AudioManager.class);
        // The listener is taken from the most recent focus request, so the checks follow whichever
        // request the service made last.
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        run(Duration.ofMillis(250));
        assertFalse(service.mediaPlayer.isPlaying());
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        run(Duration.ofMillis(250));
        assertTrue(service.mediaPlayer.isPlaying());
        click(player, R.id.playBtn);
        // After a pause by the user, a transient loss and regain of focus must leave the player
        // paused.
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        run(Duration.ofMillis(250));
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        run(Duration.ofMillis(250));
        assertFalse(service.mediaPlayer.isPlaying());
    }

    @Test
    public void mediaButtonsControlThePlayer() throws Exception {
        playTrack(1);
        String first = PlayerService.currentFile.getFilesInfo().getSongPath();
        press(KeyEvent.KEYCODE_MEDIA_NEXT);
        assertNotEquals(first, PlayerService.currentFile.getFilesInfo().getSongPath());
        press(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
        assertEquals(first, PlayerService.currentFile.getFilesInfo().getSongPath());
        // The headset hook toggles play and pause, so with the track playing it pauses.
        press(KeyEvent.KEYCODE_HEADSETHOOK);
        assertFalse(service.mediaPlayer.isPlaying());
    }

    /** The host's part: a media button goes to the app's media-button receiver; a service start it asks for reaches the service. */
    void press(int key) throws Exception {
        // Explicitly addressed to ShakeReceiver, with a key-down event as its extra.
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON).setComponent(new ComponentName(app, ShakeReceiver.class))
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, key)));
        run(Duration.ofMillis(250));
        Intent start = shadowOf(app).getNextStartedService();
        // The receiver may act without asking for a service start; when it does ask, the intent
        // goes to the same controller with start id 2.
        if (start != null) controller.withIntent(start).startCommand(0, 2);
        run(Duration.ofMillis(250));
    }

    @Test
    public void shakeChangesTrackWhenTheSettingIsOn() throws Exception {
        SensorManager sensors = app.getSystemService(SensorManager.class);
        // The sensor is added before the service starts, so the service finds it when it registers
        // its listener.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        playTrack(1);
        String first = PlayerService.currentFile.getFilesInfo().getSongPath();
        shake(sensors, accelerometer);
        // The shake setting is off by default, so the track stays the same.
        assertEquals(first, PlayerService.currentFile.getFilesInfo().getSongPath());
        // The activity at index 1 of shown carries the settings button.
        click(shown.get(1), R.id.settingsBtn);
        StartApp.follow(null, shown);
        // Tapping the switch turns the shake setting on, and the same shake must now change the
        // track.
        click(shown.get(shown.size() - 1), R.id.shakeToChangeSwitch);
        shake(sensors, accelerometer);
        assertNotEquals(first, PlayerService.currentFile.getFilesInfo().getSongPath());
    }

    @Test
    public void aSecondFileStartedWhileOnePlaysPlaysOnceAndAlone() throws Exception {
        SensorManager sensors = app.getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        // The shake setting is on before the service starts, so the service registers its sensor
        // listener at once; the listener count is checked below.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("shakeToChange", true).commit();
        RecyclerView tracks = home().findViewById(R.id.filesRecycler);
        tracks.findViewHolderForAdapterPosition(1).itemView.performClick();
        StartApp.follow(null, shown);
        // Built by hand rather than through startService, so the service is not yet reported
        // running when the second tap comes.
        controller = Robolectric.buildService(PlayerService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        service = controller.get();
        // With EMULATE, calls made in the wrong player state take the player's error path instead
        // of being ignored silently.
        shadowOf(service.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE); // as a device's player
        shown.get(shown.size() - 1).finish(); // back on home, the service not yet reported running
        StartApp.follow(null, shown);
        tracks.findViewHolderForAdapterPosition(0).itemView.performClick();
        StartApp.follow(null, shown);
        Intent second = shadowOf(app).getNextStartedService();
        // The second start is delivered to the same service, with start id 2.
        controller.withIntent(second).startCommand(0, 2);
        reportRunning();
        run(Duration.ofMillis(500));
        String path = ((FileToPlay) second.getParcelableExtra("fileToPlayed")).getFilesInfo().getSongPath();
        assertEquals(path, PlayerService.currentFile.getFilesInfo().getSongPath());
        // The player's data source equals the second file's path only if it was reset to that
        // file.
        assertEquals(DataSource.toDataSource(path), shadowOf(service.mediaPlayer).getDataSource());
        assertTrue(service.mediaPlayer.isPlaying());
        // One listener means the second start did not register the shake sensor again.
        assertEquals(1, shadowOf(sensors).getListeners().size());
        click(shown.get(shown.size() - 1), R.id.playBtn);
        // A single pause stops playback, so no second player is left sounding.
        assertFalse(service.mediaPlayer.isPlaying());
        controller.destroy(); // its receivers hear no later test's broadcasts
    }

    @Test
    public void nextBeforeTheQueueHasLoadedKeepsTheTrackPlaying() throws Exception {
        home().<RecyclerView>findViewById(R.id.filesRecycler).findViewHolderForAdapterPosition(1).itemView.performClick();
        StartApp.follow(null, shown);
        // The host hands both commands over before the main looper runs again, so the queue is still loading.
        service = Robolectric.buildService(PlayerService.class).create().get();
        // Called directly on the instance, with no looper run in between, so the queue load
        // started here has not finished.
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
        reportRunning();
        // The receiver is invoked directly with NEXT, and the start it asks for is delivered below
        // before the looper runs.
        new ShakeReceiver().onReceive(app, new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT)));
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 2);
        assertTrue(service.mediaPlayer.isPlaying());
        // The track from row 1 keeps playing, so a next that arrives before the queue has loaded
        // does not stop or replace it.
        assertEquals("Highway.wav", PlayerService.currentFile.getFilesInfo().getSongTitle());
    }

    /** A third of a second of strong acceleration. */
    static void shake(SensorManager sensors, Sensor accelerometer) throws Exception {
        // Sensor timestamps are in nanoseconds and start from the current clock, so the sixteen
        // events span 0 to 300 ms in 20 ms steps.
        long start = System.nanoTime();
        for (int i = 0; i <= 15; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setValues(new float[] {25, 0, 10}).setTimestamp(start + i * 20_000_000L).build());
        }
        run(Duration.ofMillis(250));
    }

    @Test
    public void audioFileOpenedFromAnotherAppJoinsTheLibraryAndPlays() throws Exception {
        File music = new File("src/test/resources/music").getAbsoluteFile();
        // Registers a length for every WAV under the folder, including its subfolders.
        tell(music);
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        // Grants every permission the manifest requests, so the app can read the media provider.
        shadowOf(app).grantPermissions(info.requestedPermissions);
        // AudioMediaStore is registered under the authority "media" and serves the test music
        // folder.
        Robolectric.setupContentProvider(AudioMediaStore.class, "media").serve(music);
        File song = new File(music, "Ada Lark/Morning Songs/Sunrise.wav");
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("canRequestAds", true).commit(); // consent given on an earlier run
        // The screen is opened with ACTION_VIEW on a file Uri, as another app would open it.
        StartApp.follow(new Intent(Intent.ACTION_VIEW, Uri.fromFile(song), app, PlayerScreen.class), shown);
        PlayerScreen player = (PlayerScreen) shown.get(0);
        startService();
        assertTrue(service.mediaPlayer.isPlaying());
        assertEquals(song.getPath(), PlayerService.currentFile.getFilesInfo().getSongPath());
        assertFalse(isFavourite(song.getPath())); // its row is in the library
        // The back key is sent as a down and an up, the way a device delivers it.
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        StartApp.follow(null, shown);
        // Back goes through SplashScreenFromPlayer and ends on HomeScreen.
        assertEquals(SplashScreenFromPlayer.class, shown.get(1).getClass());
        assertEquals(HomeScreen.class, shown.get(shown.size() - 1).getClass());
    }

    static void click(Activity screen, int id) throws Exception {
        screen.findViewById(id).performClick();
        run(Duration.ofMillis(250));
    }

    static MotionEvent event(int action, float x, float y, long at) {
        // Down time is 0 and event time is the given milliseconds, so a gesture's events share one
        // down time and their spacing comes from at.
        return MotionEvent.obtain(0, at, action, x, y, 0);
    }

    static void touch(View view, int action, float x, float y, long at) {
        view.dispatchTouchEvent(event(action, x, y, at));
    }

    /**
     * Reads the Room database directly, through the repository held by LibraryRepository cast to
     * AppDatabase, and fails when no library row has that path; the value 1 means favourite.
     */
    boolean isFavourite(String path) {
        LibraryRepository repo = KoinJavaComponent.get(LibraryRepository.class);
        AppDatabase dao = (AppDatabase) repo.repository;
        try (Cursor c = dao.db.getOpenHelper().getReadableDatabase().query("SELECT isFavourite FROM FilesInfo WHERE songPath = ?", new Object[] {path})) {
            assertTrue("no library row for " + path, c.moveToFirst());
            return c.getInt(0) == 1;
        }
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Home of a later run, with each test WAV's length told to the host's media player. */
    Activity home() throws Exception {
        // With isFirstTime false, StartApp.run goes through to home as on a later run.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isFirstTime", false).commit();
        for (File f : new File("src/test/resources/music").getAbsoluteFile().listFiles()) tell(f);
        shown.addAll(StartApp.run());
        return shown.get(shown.size() - 1);
    }

    /**
     * Recurses through folders; for each file it reads the WAV header with javax.sound and
     * registers the length with ShadowMediaPlayer, with no preparation delay.
     */
    static void tell(File f) throws Exception {
        if (f.isDirectory()) {
            for (File c : f.listFiles()) tell(c);
        } else {
            AudioFileFormat format = AudioSystem.getAudioFileFormat(f);
            // frames × 1000 / frame rate, multiplied before dividing; for example, 264600 frames
            // at 44100 frames per second give 6000 ms.
            int ms = (int) (format.getFrameLength() * 1000 / format.getFormat().getFrameRate());
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getPath()), new ShadowMediaPlayer.MediaInfo(ms, 0));
        }
    }

    /** Taps track row {@code row} of home's list and follows to the player, starting the service it asks for. */
    PlayerScreen playTrack(int row) throws Exception {
        Activity home = home();
        RecyclerView tracks = home.findViewById(R.id.filesRecycler);
        tracks.findViewHolderForAdapterPosition(row).itemView.performClick();
        StartApp.follow(null, shown);
        PlayerScreen player = (PlayerScreen) shown.get(shown.size() - 1);
        startService();
        return player;
    }

    /** The host's part: runs the service the app asked to start, and reports it as running. */
    void startService() throws Exception {
        Intent intent = shadowOf(app).getNextStartedService();
        // Start id 1, the first command the new service receives.
        controller = Robolectric.buildService(PlayerService.class, intent).create().startCommand(0, 1);
        service = controller.get();
        // The service is reported running before the looper runs, so code that checks for a
        // running service already sees it.
        reportRunning();
        run(Duration.ofMillis(500));
    }

    /** The host's part: reports the service as running. */
    void reportRunning() {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, PlayerService.class);
        List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
        running.add(info);
        // Replaces the list of running services with PlayerService alone.
        shadowOf((ActivityManager) app.getSystemService(Activity.ACTIVITY_SERVICE)).setServices(running);
    }

    /** Lets the main looper (and the background database work) run for {@code time}. */
    static void run(Duration time) throws Exception {
        // Time is advanced in 250 ms steps, rounding up: 20 ms runs one step, 500 ms runs two and
        // 7 s runs twenty-eight.
        for (long t = 0; t < time.toMillis(); t += 250) {
            // The short real sleep gives background threads, such as database work, time to post
            // their results before the looper is idled.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }
}
