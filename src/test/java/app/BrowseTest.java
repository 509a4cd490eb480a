/*
 * Starts the app under Robolectric with a music library of audio files, then drives its screens by
 * clicking views. It checks what the screens show and which activities they start. Each test
 * launches through StartApp and keeps every shown activity in shown, where the last entry is the
 * current screen. Results that arrive later are awaited with waitFor, which alternates real sleeps
 * with main-looper time. Static state that a test touches is reset after each test so that the
 * next one starts fresh.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.HomeFilesAdapter;
import com.example.mp_test.data.appDB.FilesInfo;
import com.example.mp_test.others.models.FileToPlay;
import com.example.mp_test.others.services.PlayerService;
import com.example.mp_test.views.activities.HomeScreen;
import com.example.mp_test.views.activities.PackageOpenActivity;
import com.example.mp_test.views.activities.PlayerScreen;
import com.example.mp_test.views.activities.SettingsActivity;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Browsing the library: the home tabs, the collection screen and the search, used through their views. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrowseTest {
    /**
     * Every activity launched so far, in launch order; the helpers treat the last entry as the
     * current screen.
     */
    final List<Activity> shown = new ArrayList<>();
    HomeScreen home;

    /**
     * commit writes synchronously, so the flag is stored before any test starts the app.
     */
    @Before
    public void laterRun() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("isFirstTime", false).commit();
    }

    /**
     * These are process-wide static values; without this reset the next test would start with
     * them. Koin also refuses a second start while one is still running.
     */
    @After
    public void tearDown() {
        System.clearProperty("music");
        MobileAds.failLoads = false;
        StartApp.RUNNING.clear();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void tracksTabSortsCyclesRepeatMarksLastPlayedAndShowsAnAdRow() throws Exception {
        // Builds Ada Lark/Morning Songs inside a fresh temp directory and fills it with seven
        // copies of one WAV, so the titles differ only by number. The property is set to the temp
        // root, two levels up.
        File music = Files.createTempDirectory("music").resolve("Ada Lark/Morning Songs").toFile();
        music.mkdirs();
        for (int i = 1; i <= 7; i++) {
            Files.copy(new File("src/test/resources/music/Ada Lark/Morning Songs/Daybreak.wav").toPath(), new File(music, "Track " + i + ".wav").toPath());
        }
        System.setProperty("music", music.getParentFile().getParent());
        RecyclerView list = startHome().findViewById(R.id.filesRecycler);
        // Eight rows: the seven tracks plus one ad row, which the end of this test finds at
        // position 5. Row 0 carries the sorting and repeat controls as well as the first title.
        waitFor(() -> list.getAdapter().getItemCount() == 8);
        assertEquals("Track 1.wav", text(list, 0, R.id.filesTitle));

        row(list, 0).findViewById(R.id.sortingBtn).performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        // Choosing descending and confirming with btn2 reverses the name order, so Track 7 leads,
        // and the choice is stored as ordering 12.
        sort.findViewById(R.id.descending).performClick();
        sort.findViewById(R.id.btn2).performClick();
        idle();
        assertEquals("Track 7.wav", text(list, 0, R.id.filesTitle));
        assertEquals(12, PreferenceManager.getDefaultSharedPreferences(home).getInt("ordering", 0));

        // The repeat mode cycles loopAll, repeat, shuffle, and a click on either the label or the
        // icon advances it one step.
        assertEquals(home.getString(R.string.loopAll), text(list, 0, R.id.repeatText));
        row(list, 0).findViewById(R.id.repeatText).performClick();
        idle();
        assertEquals(home.getString(R.string.repeat), text(list, 0, R.id.repeatText));
        row(list, 0).findViewById(R.id.repeatIcon).performClick();
        idle();
        assertEquals(home.getString(R.string.shuffle), text(list, 0, R.id.repeatText));

        // After the sort, row 1 holds Track 6. Recording it as played turns its title newPink,
        // which is polled with waitFor instead of read once.
        FilesInfo second = ((HomeFilesAdapter) list.getAdapter()).getFilesList().get(1);
        repository().recordPlayback(second.getSongPath(), new FileToPlay(second, "Tracks", "", false), false);
        int pink = ContextCompat.getColor(home, R.color.newPink);
        waitFor(() -> ((TextView) row(list, 1).findViewById(R.id.filesTitle)).getCurrentTextColor() == pink);

        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the list
        // is scrolled first to bring the ad row at 5 into view.
        list.scrollToPosition(5);
        idle();
        assertEquals("Stand-in ad", text(list, 5, R.id.ad_headline));
    }

    @Test
    public void tracksTabListsTracksWhenNoAdLoads() throws Exception {
        // With every ad load failing, the default library's three tracks still list.
        MobileAds.failLoads = true;
        RecyclerView list = startHome().findViewById(R.id.filesRecycler);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Daybreak.wav", text(list, 0, R.id.filesTitle));
    }

    @Test
    public void albumsArtistsAndFoldersListGroupsWithCountsAndOpenThem() throws Exception {
        startHome();
        RecyclerView albums = home.findViewById(R.id.albumsRecycler);
        RecyclerView artists = home.findViewById(R.id.artistsRecycler);
        RecyclerView folders = home.findViewById(R.id.folderRecycler);
        // The default library has two albums, two artists and two folders. The three lists load
        // separately, so one wait covers them together.
        waitFor(() -> albums.getAdapter().getItemCount() == 2 && artists.getAdapter().getItemCount() == 2
                && folders.getAdapter().getItemCount() == 2);
        assertEquals("Morning Songs", text(albums, 0, R.id.albumName));
        assertEquals("Ada Lark", text(albums, 0, R.id.albumDetails));
        assertEquals("Ada Lark", text(artists, 0, R.id.filesTitle));
        // Counts use the plural string for 2 and the singular for 1.
        assertEquals("2 " + home.getString(R.string.tracks), text(artists, 0, R.id.albumName));
        assertEquals("1 " + home.getString(R.string.track), text(folders, 1, R.id.albumName));

        // Each row click starts PackageOpenActivity with the group's type and name as extras. The
        // type is compared exactly, so folders must use Folders with a capital F.
        row(albums, 1).performClick();
        assertOpens("albums", "Night Drive");
        row(artists, 0).performClick();
        assertOpens("artists", "Ada Lark");
        row(folders, 1).performClick();
        assertOpens("Folders", "Night Drive");
    }

    @Test
    public void playlistsTabListsPlaylistsBehindTheAddRow() throws Exception {
        startHome();
        RecyclerView list = home.findViewById(R.id.playlistRecycler);
        // Before any playlist exists, the list already holds one row, the add-playlist row, which
        // stays at position 0.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        FilesInfo track = firstTrack();
        repository().addFileToPlaylist("Road", track);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(home.getString(R.string.addPlaylist), text(list, 0, R.id.filesTitle));
        assertEquals("Road", text(list, 1, R.id.filesTitle));
        assertEquals("1 " + home.getString(R.string.track), text(list, 1, R.id.albumName));
    }

    @Test
    public void collectionScreenShowsHeaderTracksBannerEmptyViewAndLastPlayed() throws Exception {
        startHome();
        FilesInfo track = firstTrack();
        repository().addFileToPlaylist("Road", track);
        repository().recordPlayback(track.getSongPath(), new FileToPlay(track, "Tracks", "", false), false);
        // type, name, thumb, tracks
        String[][] kinds = {{"albums", "Morning Songs", "", "2"}, {"artists", "Ben Cole", "", "1"},
                {"Folders", "Morning Songs", "", "2"}, {"Playlists", "Road", "", "1"},
                {"recent", "", "recent", "1"}, {"favourite", "", "favourite", "0"}};
        // Each entry gives the type, name, thumb and expected count. recent has one track because
        // of the single playback recorded above, and favourite has none. openPackage starts the
        // collection screen, and follow brings it into shown.
        for (String[] kind : kinds) {
            app.util.AppUtilsKt.openPackage(home, kind[0], kind[1], kind[2]);
            PackageOpenActivity open = (PackageOpenActivity) follow();
            String count = kind[3] + " " + home.getString(kind[3].equals("1") ? R.string.track : R.string.tracks);
            // The count line reads, for example, 2 tracks or 1 track; the type is the failure
            // message, so a mismatch names the kind.
            assertEquals(kind[0], count, ((TextView) open.findViewById(R.id.packageTotalSongs)).getText().toString());
            RecyclerView list = open.findViewById(R.id.filesRecycler);
            boolean empty = kind[3].equals("0");
            assertEquals(kind[0], empty, open.findViewById(R.id.noDataView).getVisibility() == View.VISIBLE);
            // An empty collection shows noDataView and leaves the banner container without
            // children; a non-empty one must list exactly the expected count.
            assertEquals(kind[0], empty, ((android.view.ViewGroup) open.findViewById(R.id.adView_container)).getChildCount() == 0);
            if (!empty) {
                assertEquals(Integer.parseInt(kind[3]), list.getAdapter().getItemCount());
            }
            if (kind[0].equals("albums")) {
                assertEquals("Morning Songs", ((TextView) open.findViewById(R.id.packageTittle)).getText().toString());
                assertNotNull(((ImageView) open.findViewById(R.id.packageThumb)).getDrawable());
                // The album's first row is the track just recorded as played, so its title carries
                // the last-played colour.
                assertEquals(ContextCompat.getColor(home, R.color.newPink),
                        ((TextView) row(list, 0).findViewById(R.id.filesTitle)).getCurrentTextColor());
            }
            open.finish();
        }
    }

    @Test
    public void homeHeaderOpensFavouritesRecentsSettingsAndSearch() throws Exception {
        startHome();
        home.findViewById(R.id.favouritesBtn).performClick();
        assertOpens("favourite", "");
        // Opening favourites sets the repository's interstitialAd.
        assertNotNull(repository().interstitialAd);
        home.findViewById(R.id.recentBtn).performClick();
        assertOpens("recent", "");

        // Moves away from tab 0, so the switch back after the settings result can be seen.
        home.binding.tabViewpager.setCurrentItem(3);
        home.findViewById(R.id.settingsBtn).performClick();
        // peek leaves the intent queued, so follow can still launch it, while the test keeps the
        // intent to deliver the result back.
        Intent settingsIntent = shadowOf(home).peekNextStartedActivity();
        Activity settings = follow();
        assertEquals(SettingsActivity.class, settings.getClass());
        settings.findViewById(R.id.libraryView).performClick();
        // The settings screen's result code and intent are handed to home through the shadow, and
        // home then returns the pager to the first tab.
        shadowOf(home).receiveResult(settingsIntent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        idle();
        assertEquals(0, home.binding.tabViewpager.getCurrentItem());

        home.findViewById(R.id.searchBtn).performClick();
        idle();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("lastOpenedFragment") instanceof app.library.SearchFragment);
    }

    @Test
    public void nowPlayingCardShowsTheLastTrackAndItsProgressOpensThePlayerAndPauses() throws Exception {
        startHome();
        FilesInfo track = firstTrack();
        // Registers a 60-second duration with no preparation delay for the track's path, so the
        // shadow MediaPlayer can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track.getSongPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        repository().recordPlayback(track.getSongPath(), new FileToPlay(track, "Tracks", "", false), false);
        waitFor(() -> home.findViewById(R.id.recentlyPlayedTrackView).getVisibility() == View.VISIBLE);
        assertEquals(track.getSongTitle(), ((TextView) home.findViewById(R.id.recentFilesTitle)).getText().toString());

        home.findViewById(R.id.recentView).performClick();
        Activity player = follow();
        assertEquals(PlayerScreen.class, player.getClass());
        assertEquals(track.getSongPath(), ((FileToPlay) player.getIntent().getParcelableExtra("fileToPlayed")).getFilesInfo().getSongPath());

        // The host starts the service the player asked for and reports it running.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // create runs onCreate, then startCommand runs onStartCommand with flags 0 and start id 1,
        // using the intent the player sent.
        PlayerService service = Robolectric.buildService(PlayerService.class, start).create().startCommand(0, 1).get();
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(home, PlayerService.class);
        shadowOf(home.getSystemService(ActivityManager.class)).setServices(List.of(running));
        // With the service listed, the test waits for home's seek bar to move past 0 and for the
        // player to report playing.
        waitFor(() -> ((SeekBar) home.findViewById(R.id.fileSeekBar)).getProgress() > 0);
        assertTrue(service.mediaPlayer.isPlaying());

        // The card's play/pause button pauses the service's player, which is observed through
        // isPlaying.
        home.findViewById(R.id.recentPlayPauseButton).performClick();
        waitFor(() -> !service.mediaPlayer.isPlaying());
    }

    @Test
    public void searchFiltersAndOpensResults() throws Exception {
        startHome();
        home.findViewById(R.id.searchBtn).performClick();
        idle();
        RecyclerView results = home.findViewById(R.id.searchRecyclerview);
        // The search opens on the tracks tab and first lists all three tracks. The lowercase query
        // day matches Daybreak.wav, so matching ignores case.
        waitFor(() -> results.getAdapter().getItemCount() == 3);
        SearchView search = home.findViewById(R.id.searchView);
        search.setQuery("day", false);
        idle();
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("Daybreak.wav", text(results, 0, R.id.filesTitle));

        row(results, 0).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayerScreen.class.getName(), next.getComponent().getClassName());

        // backBtn removes the search fragment, so nothing is left under its tag.
        home.findViewById(R.id.backBtn).performClick();
        idle();
        assertNull(home.getSupportFragmentManager().findFragmentByTag("lastOpenedFragment"));

        // From tab 3 the search lists two albums instead of tracks, and clicking a result opens
        // that album's collection.
        home.binding.tabViewpager.setCurrentItem(3);
        home.findViewById(R.id.searchBtn).performClick();
        idle();
        RecyclerView albums = home.findViewById(R.id.searchRecyclerview);
        waitFor(() -> albums.getAdapter().getItemCount() == 2);
        row(albums, 1).performClick();
        assertOpens("albums", "Night Drive");
    }

    /**
     * StartApp.run returns the activities it launched; the last one is taken as home.
     */
    HomeScreen startHome() throws Exception {
        shown.addAll(StartApp.run());
        home = (HomeScreen) shown.get(shown.size() - 1);
        return home;
    }

    /**
     * Lets StartApp.follow add the next launched activity to shown and returns that newest entry.
     */
    Activity follow() throws Exception {
        StartApp.follow(null, shown);
        return shown.get(shown.size() - 1);
    }

    /**
     * getNextStartedActivity consumes the queued intent, so each launch is checked once and the
     * next call sees the next launch. The activity itself is not created.
     */
    void assertOpens(String type, String name) throws Exception {
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PackageOpenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(type, next.getStringExtra("packageType"));
        assertEquals(name, next.getStringExtra("packageName"));
    }

    static app.ads.LibraryRepository repository() {
        return KoinJavaComponent.get(app.ads.LibraryRepository.class);
    }

    /**
     * Waits for the default library's three tracks and returns the first one as the adapter holds
     * it.
     */
    FilesInfo firstTrack() throws Exception {
        RecyclerView list = home.findViewById(R.id.filesRecycler);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        return ((HomeFilesAdapter) list.getAdapter()).getFilesList().get(0);
    }

    /**
     * Throws NullPointerException when the position has no laid-out view holder.
     */
    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /**
     * Each call sleeps 20 ms ten times in real time, letting other threads run, and advances the
     * main looper 100 ms after each sleep: 200 ms of sleep and 1 s of looper time in all.
     */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Polls for up to 100 idle rounds, about 20 s of sleep and 100 s of looper time, and then
     * asserts, so a condition that is never met fails the test instead of hanging.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
