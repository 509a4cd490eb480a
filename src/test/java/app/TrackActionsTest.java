/*
 * Exercises the track and playlist actions as a person would, starting each test from the home
 * screen that StartApp.run reaches over a fresh copy of the three test WAVs. Helpers find views by
 * their visible text, climb to the nearest clickable parent or list row, tap, and then call
 * StartApp.follow so screens and dialogs the tap opens are picked up. Results are checked through
 * toasts, view state, recorded start requests, and SQL run directly on the database the app uses,
 * taken from Koin.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.queries.AppDatabase;
import app.util.AppUtilsKt;

import com.example.mp_test.others.services.PlayerService;
import com.example.mp_test.views.activities.PackageOpenActivity;
import com.example.mp_test.views.activities.PlayerScreen;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import musicplayer.audioplayer.mp3.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** Track and playlist actions, used from the home screen's lists, sheets and dialogs on a copy of the test music. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone screen, tall enough to show every track row
public class TrackActionsTest {
    /**
     * A new folder per test, deleted afterwards, so renames and deletes never touch
     * src/test/resources.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final Application host = RuntimeEnvironment.getApplication();
    private File music;
    /**
     * Every screen started so far in this test, oldest first; the helpers read the newest entries
     * as the current screen.
     */
    private List<Activity> shown;

    @Before
    public void setUp() throws Exception {
        music = tmp.newFolder("music");
        Path from = new File("src/test/resources/music").toPath();
        // Files.walk visits the root first and each folder before its contents, so copying a
        // folder creates it, empty, before its files are copied into it.
        try (Stream<Path> files = Files.walk(from)) {
            // Casting the method reference lets a for-each loop read the stream while
            // try-with-resources still closes it.
            for (Path p : (Iterable<Path>) files::iterator) {
                Path to = music.toPath().resolve(from.relativize(p).toString());
                // The source root relativizes to an empty path, which resolves to music itself;
                // that folder already exists, so the check skips it.
                if (!Files.exists(to)) Files.copy(p, to);
                if (p.toString().endsWith(".wav")) {
                    // Each copied WAV is registered with the media player shadow as lasting 600000
                    // ms with no preparation delay, so the shadow knows the path when the player
                    // opens it.
                    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(to.toString()), new ShadowMediaPlayer.MediaInfo(600000, 0));
                }
            }
        }
        // StartApp.run reads this property as the folder the media store serves.
        System.setProperty("music", music.getPath());
        // The one-tap-a-second guard keeps its time across tests, while the clock starts again.
        AppUtilsKt.setLastActionTime(0);
        // With the flag false the splash goes straight to home, so shown ends on the home screen.
        PreferenceManager.getDefaultSharedPreferences(host).edit().putBoolean("isFirstTime", false).commit();
        shown = StartApp.run();
    }

    @After
    public void tearDown() {
        // Cleared so a later test class that sets nothing falls back to the default folder.
        System.clearProperty("music");
        StartApp.RUNNING.clear();
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * The steps run on the same tracks in order and depend on one another: the rename checks the
     * playlist Road made by Add to, and Delete is refused for the track Play started.
     */
    @Test
    public void trackSheetPlaysAddsSetsRingtoneRenamesShowsDetailsAndDeletes() throws Exception {
        options("Sunrise.wav");
        tap(dialog(), "Details");
        // Details shows the absolute path of the copy in the temporary folder.
        assertEquals(path("Sunrise.wav"), ((TextView) dialog().findViewById(R.id.filePath)).getText().toString());

        options("Sunrise.wav");
        tap(dialog(), "Set as ringtone");
        assertEquals("Ringtone set successfully", ShadowToast.getTextOfLatestToast());
        // Besides the toast, the system's default ringtone setting must now hold a URI.
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(host, RingtoneManager.TYPE_RINGTONE));

        options("Sunrise.wav");
        tap(dialog(), "Add to");
        newPlaylist("Road");
        options("Sunrise.wav");
        tap(dialog(), "Rename");
        // An empty name is refused with a toast, and the next type and tap act on the latest
        // dialog again.
        type("");
        tap(dialog(), "Rename");
        assertEquals("Track name is empty", ShadowToast.getTextOfLatestToast());
        type("Dawn");
        tap(dialog(), "Rename");
        // path still finds Sunrise.wav on disk, so only the stored title changes, keeping the .wav
        // extension, and the playlist rows carry the new title too.
        assertEquals(List.of("Dawn.wav"), column("SELECT songTitle FROM FilesInfo WHERE songPath = ?", path("Sunrise.wav")));
        assertEquals(List.of("Dawn.wav"), column("SELECT songTitle FROM Playlists WHERE playlistName = 'Road'"));

        options("Dawn.wav");
        tap(dialog(), "Play");
        // Playing starts the player service, which makes the Delete below refuse this track while
        // it is in use.
        playerStarts();
        options("Dawn.wav");
        tap(dialog(), "Delete");
        assertEquals("The player is using this track", ShadowToast.getTextOfLatestToast());

        // API 30+: the system's delete request; the person confirms and the system deletes the file.
        options("Highway.wav");
        tap(dialog(), "Delete");
        ShadowActivity home = shadowOf(home());
        // The shadow records the IntentSender request instead of showing a system dialog; its
        // request code is needed to send the result back.
        ShadowActivity.IntentSenderRequest request = home.getLastIntentSenderRequest();
        assertNotNull(request);
        // The test plays the system's part: it removes the file itself, then reports RESULT_OK
        // under that request code.
        assertTrue(new File(path("Highway.wav")).delete());
        home.callOnActivityResult(request.requestCode, Activity.RESULT_OK, null);
        // Lets the result handling run so the row leaves FilesInfo before the query.
        StartApp.follow(null, shown);
        assertEquals(List.of(), column("SELECT songTitle FROM FilesInfo WHERE songTitle = 'Highway.wav'"));

        // Older devices: the app's own confirmation, then the app deletes the file, from a collection's sheet.
        String daybreak = path("Daybreak.wav");
        // The path is read on the line before because path only finds files still on disk; open
        // starts the albums collection named Morning Songs through its extras.
        PackageOpenActivity album = open("albums", "Morning Songs");
        // SDK_INT is set to 29 so the app takes its older delete path, asking through its own
        // dialog.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            tap(row(album, "Daybreak.wav").findViewById(R.id.optionButton));
            tap(dialog(), "Delete");
            // The first Delete is the sheet item, the second the confirmation dialog's button.
            tap(dialog(), "Delete");
        } finally {
            // Set to 35 in finally so a failing tap does not leave SDK_INT at 29.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        assertFalse(new File(daybreak).exists());
        assertEquals(List.of(), column("SELECT songTitle FROM FilesInfo WHERE songPath = ?", daybreak));
    }

    /**
     * The Add to dialog lists playlists with their track counts; tapping a playlist that holds the
     * track removes it, otherwise adds it.
     */
    @Test
    public void addToPlaylistDialogCreatesListsAndTogglesPlaylists() throws Exception {
        options("Daybreak.wav");
        tap(dialog(), "Add to");
        tap(dialog(), "Add playlist");
        newPlaylistNamed("Road");
        assertEquals("Track added to playlist", ShadowToast.getTextOfLatestToast());

        options("Highway.wav");
        tap(dialog(), "Add to");
        // The count text is singular for one track and plural for more, e.g. 1 track, then 2
        // tracks.
        assertEquals("1 track", ((TextView) row(dialog(), "Road").findViewById(R.id.albumName)).getText().toString());
        tap(dialog(), "Road");
        assertEquals("2 tracks", ((TextView) row(dialog(), "Road").findViewById(R.id.albumName)).getText().toString());
        assertEquals(List.of("Daybreak.wav", "Highway.wav"), column("SELECT songTitle FROM Playlists WHERE playlistName = 'Road' ORDER BY songTitle"));
        // A second tap on Road removes Highway again, leaving only Daybreak.
        tap(dialog(), "Road");
        assertEquals(List.of("Daybreak.wav"), column("SELECT songTitle FROM Playlists WHERE playlistName = 'Road'"));
    }

    @Test
    public void newPlaylistFromThePlaylistsTabPicksTracks() throws Exception {
        View tab = playlistsTab();
        // Add playlist on the playlists tab opens the name dialog; an empty name is refused before
        // Create succeeds.
        tap(tab, "Add playlist");
        type("");
        tap(dialog(), "Create");
        assertEquals("Playlist name is empty", ShadowToast.getTextOfLatestToast());
        type("Mix");
        tap(dialog(), "Create");

        // After Create, the track picker opens over the tabs under the tag lastOpenedFragment.
        View picker = picker();
        tap(row(picker, "Daybreak.wav"));
        tap(picker.findViewById(R.id.addToListBtn));
        assertEquals("Tracks added to playlist", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Daybreak.wav"), column("SELECT songTitle FROM Playlists WHERE playlistName = 'Mix'"));
        // Adding tracks closes the picker, so no fragment remains under that tag.
        assertEquals(null, home().getSupportFragmentManager().findFragmentByTag("lastOpenedFragment"));
        assertEquals("1 track", ((TextView) parentRow(find(tab, "Mix")).findViewById(R.id.albumName)).getText().toString());

        tap(parentRow(find(tab, "Mix")).findViewById(R.id.optionButton));
        tap(dialog(), "Add tracks to playlist");
        picker = picker();
        // Select all picks all three tracks; the assertion below expects Daybreak, already in Mix,
        // to appear only once.
        tap(picker.findViewById(R.id.selectAllBtn));
        tap(picker.findViewById(R.id.addToListBtn));
        assertEquals(List.of("Daybreak.wav", "Highway.wav", "Sunrise.wav"), column("SELECT songTitle FROM Playlists WHERE playlistName = 'Mix' ORDER BY songTitle"));
    }

    @Test
    public void playlistSheetPlaysRenamesAndDeletes() throws Exception {
        options("Highway.wav");
        tap(dialog(), "Add to");
        newPlaylist("Road");
        View tab = playlistsTab();

        tap(parentRow(find(tab, "Road")).findViewById(R.id.optionButton));
        // Playing a playlist opens the player screen.
        tap(dialog(), "Play");
        assertEquals(PlayerScreen.class, top().getClass());
        // Drops start requests queued after the player screen, so the follow below only closes it
        // and opens nothing new.
        shadowOf(host).clearNextStartedActivities();
        top().finish();
        StartApp.follow(null, shown);

        tap(parentRow(find(tab, "Road")).findViewById(R.id.optionButton));
        tap(dialog(), "Rename playlist");
        type("");
        tap(dialog(), "Rename");
        assertEquals("Playlist name is empty", ShadowToast.getTextOfLatestToast());
        type("Drive");
        tap(dialog(), "Rename");
        // Road held one track, so the table has one row, now under the name Drive.
        assertEquals(List.of("Drive"), column("SELECT playlistName FROM Playlists"));

        tap(parentRow(find(tab, "Drive")).findViewById(R.id.optionButton));
        tap(dialog(), "Delete playlist");
        // Delete playlist asks for confirmation; after it the table has no rows.
        tap(dialog(), "Delete");
        assertEquals(List.of(), column("SELECT playlistName FROM Playlists"));
    }

    @Test
    public void trackWhoseTitleHasNoExtensionIsRenamed() throws Exception {
        // Stores a title with no extension straight through the repository; follow then lets the
        // home list pick up the change.
        org.koin.java.KoinJavaComponent.<app.ads.LibraryRepository>get(app.ads.LibraryRepository.class).renameList(path("Highway.wav"), "Highway");
        StartApp.follow(null, shown);
        options("Highway");
        tap(dialog(), "Rename");
        // The dialog shows the title as stored, and the saved name below stays without an
        // extension.
        assertEquals("Highway", ((EditText) dialog().findViewById(R.id.editText)).getText().toString());
        type("Night");
        tap(dialog(), "Rename");
        assertEquals(List.of("Night"), column("SELECT songTitle FROM FilesInfo WHERE songPath = ?", path("Highway.wav")));
    }

    @Test
    public void trackIsRemovedFromAPlaylistInItsCollection() throws Exception {
        options("Highway.wav");
        tap(dialog(), "Add to");
        newPlaylist("Road");
        // Opens the playlist Road as a collection screen over home.
        PackageOpenActivity road = open("Playlists", "Road");
        tap(row(road, "Highway.wav").findViewById(R.id.optionButton));
        tap(dialog(), "Add to");
        tap(dialog(), "Road");
        tap(dialog(), "Road");
        // Road ends with no rows and its collection shows the empty view.
        assertEquals(List.of(), column("SELECT songTitle FROM Playlists WHERE playlistName = 'Road'"));
        assertEquals(View.VISIBLE, road.findViewById(R.id.noDataView).getVisibility());
    }

    @Test
    public void favouriteFromARowTogglesTheHeartAndTheFavouritesList() throws Exception {
        tap(row(home(), "Sunrise.wav").findViewById(R.id.favouritesButton));
        // The heart is checked by the drawable resource its background was created from: the
        // selected variant after the first tap, the plain one after the second.
        assertEquals(R.drawable.circle_btns_bg_selected_without_stroke, shadowOf(row(home(), "Sunrise.wav").findViewById(R.id.favouritesButton).getBackground()).getCreatedFromResId());
        // isFavourite is read as text, so 1 and 0 come back as strings.
        assertEquals(List.of("1"), column("SELECT isFavourite FROM FilesInfo WHERE songTitle = 'Sunrise.wav'"));
        // favouritesBtn opens the favourites list as a new screen, closed below with finish and
        // follow.
        tap(home().findViewById(R.id.favouritesBtn));
        assertNotNull(row(top(), "Sunrise.wav"));
        top().finish();
        StartApp.follow(null, shown);

        tap(row(home(), "Sunrise.wav").findViewById(R.id.favouritesButton));
        assertEquals(R.drawable.circle_btns_bg_without_stroke, shadowOf(row(home(), "Sunrise.wav").findViewById(R.id.favouritesButton).getBackground()).getCreatedFromResId());
        assertEquals(List.of("0"), column("SELECT isFavourite FROM FilesInfo WHERE songTitle = 'Sunrise.wav'"));
    }

    @Test
    public void playedTrackComesFirstInRecents() throws Exception {
        // Tapping a row plays the track; each player screen is closed before the next tap.
        tap(row(home(), "Daybreak.wav"));
        playerStarts();
        top().finish();
        StartApp.follow(null, shown);
        tap(row(home(), "Highway.wav"));
        playerStarts();
        top().finish();
        StartApp.follow(null, shown);

        tap(home().findViewById(R.id.recentBtn));
        RecyclerView list = top().findViewById(R.id.filesRecycler);
        assertEquals(PackageOpenActivity.class, top().getClass());
        // The track played last is the first child of the recents list.
        assertEquals("Highway.wav", ((TextView) list.getChildAt(0).findViewById(R.id.filesTitle)).getText().toString());
    }

    // ---- a person's taps, and what the host does

    private Activity top() {
        // The newest screen, which may be a collection, the player or home.
        return shown.get(shown.size() - 1);
    }

    /**
     * Searches from the newest back, so home is still found under other screens; fails the test if
     * none was shown.
     */
    private com.example.mp_test.views.activities.HomeScreen home() {
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof com.example.mp_test.views.activities.HomeScreen h) return h;
        }
        throw new AssertionError("no home screen");
    }

    private void tap(View view) throws Exception {
        assertNotNull(view);
        // Every tap is followed by follow, so screens, dialogs and background work started by the
        // click have run before the next step.
        view.performClick();
        StartApp.follow(null, shown);
    }

    private void tap(View root, String text) throws Exception {
        View view = find(root, text);
        // The assertion message names the missing text, which makes a failed step readable.
        assertNotNull("no \"" + text + "\" shown", view);
        // A touch reaches the nearest view that takes clicks, such as a list row.
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        tap(view);
    }

    private static View find(View root, String text) {
        // Matches only shown views whose whole text equals the target, depth first in child order,
        // so the first visible match wins and hidden rows are skipped.
        if (root instanceof TextView t && text.contentEquals(t.getText()) && root.isShown()) return root;
        if (root instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child) that holds the view. */
    private static View parentRow(View view) {
        // The view must sit inside a RecyclerView; the climb stops at the child whose parent is
        // that list.
        assertNotNull(view);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    private View row(Activity activity, String title) {
        // The decor view covers every view in the activity's window, not only its content.
        return row(activity.getWindow().getDecorView(), title);
    }

    private View row(View root, String title) {
        View found = find(root, title);
        assertNotNull("no row " + title, found);
        return parentRow(found);
    }

    private View dialog() {
        // Each step reads the dialog shown most recently, which changes as sheets open further
        // dialogs.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private void type(String text) {
        // Every text dialog here uses the id editText; setText replaces any prefilled text.
        EditText edit = dialog().findViewById(R.id.editText);
        edit.setText(text);
    }

    private void options(String title) throws Exception {
        // Looks only on the home screen's list, not on a collection screen.
        tap(row(home(), title).findViewById(R.id.optionButton));
    }

    /** From the add-to-playlist dialog: its first row, then the name. */
    private void newPlaylist(String name) throws Exception {
        tap(dialog(), "Add playlist");
        newPlaylistNamed(name);
    }

    private void newPlaylistNamed(String name) throws Exception {
        type(name);
        tap(dialog(), "Create");
    }

    private View playlistsTab() throws Exception {
        // Tab index 1 is the playlists tab; tapping its view selects it as a touch would.
        tap(((TabLayout) home().findViewById(R.id.tabLayout)).getTabAt(1).view);
        return home().findViewById(R.id.playlistRecycler);
    }

    /** The track picker (AddToPlaylistFragment) shown over the tabs. */
    private View picker() {
        // The picker must be open, or the tag lookup finds no fragment.
        return home().getSupportFragmentManager().findFragmentByTag("lastOpenedFragment").getView();
    }

    private PackageOpenActivity open(String type, String name) throws Exception {
        // The extras give the collection's kind and name; the thumb is empty.
        Intent intent = new Intent(host, PackageOpenActivity.class)
                .putExtra("packageType", type).putExtra("packageName", name).putExtra("packageThumb", "");
        // Passed as next, so follow starts it just like a request from the app.
        StartApp.follow(intent, shown);
        return (PackageOpenActivity) top();
    }

    /** The host starts the service the player screen asked for. */
    private void playerStarts() throws Exception {
        assertEquals(PlayerScreen.class, top().getClass());
        // Robolectric records started services without creating them, so the recorded request is
        // taken here to build the service.
        Intent service = shadowOf(host).getNextStartedService();
        assertNotNull(service);
        // create, then one start command with flags 0 and start id 1, as the host would deliver
        // it.
        Robolectric.buildService(PlayerService.class, service).create().startCommand(0, 1);
        StartApp.follow(null, shown);
    }

    private String path(String name) throws Exception {
        try (Stream<Path> files = Files.walk(music.toPath())) {
            // Finds the file by name anywhere under the copy and returns the first match;
            // orElseThrow fails when none exists, as after a delete.
            return files.filter(p -> p.getFileName().toString().equals(name)).findFirst().orElseThrow().toString();
        }
    }

    private List<String> column(String sql, Object... args) {
        // The repository comes from Koin, so the query reads the same database the app writes.
        app.ads.LibraryRepository repository = org.koin.java.KoinJavaComponent.get(app.ads.LibraryRepository.class);
        List<String> values = new ArrayList<>();
        // Arguments bind to the ? placeholders; each row's first column is read as text.
        try (android.database.Cursor cursor = ((AppDatabase) repository.dao).database.getOpenHelper().getReadableDatabase().query(sql, args)) {
            while (cursor.moveToNext()) values.add(cursor.getString(0));
        }
        return values;
    }
}
