/*
 * Runs the repository's library jobs end to end. Each test writes silent WAV files into a
 * temporary Music folder that a registered content provider serves as the media store, scans them
 * with checkStatus, then reads back tracks, playlists, favourites and recent plays. Repository
 * calls that answer through a callback become return values through await, which idles the main
 * looper until the callback fires. Writes that return nothing are followed by until, which polls a
 * read until it shows the change. tearDown stops the global Koin context that setUp took the
 * repository from.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import app.host.AudioMediaStore;

import com.example.mp_test.data.appDB.FilesInfo;
import com.example.mp_test.data.appDB.RecentFiles;
import com.example.mp_test.others.models.FileToPlay;
import com.example.mp_test.others.otherClasses.ApplicationClass;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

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

/** The library jobs through the repository, on a real Room database and a folder served as the media store. */
@RunWith(RobolectricTestRunner.class)
public class LibraryRepositoryTest {
    /**
     * The rule gives each test a new folder and deletes it afterwards, so a scan never sees files
     * written by another test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private LibraryRepository repository;
    private File music;

    @Before
    public void setUp() throws IOException {
        // The cast makes setUp fail at once if the runner did not build ApplicationClass as the
        // application.
        ApplicationClass app = (ApplicationClass) RuntimeEnvironment.getApplication();
        // The app's Koin singleton, as the screens reach it.
        repository = org.koin.java.KoinJavaComponent.get(LibraryRepository.class);
        music = tmp.newFolder("Music");
        // Registers AudioMediaStore under the authority "media" and has it serve this folder, so
        // every WAV written by wav is visible to the scan.
        Robolectric.setupContentProvider(AudioMediaStore.class, "media").serve(music);
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Writes a silent 8 kHz mono 8-bit WAV of the given length. */
    private File wav(String artist, String album, String name, int seconds) throws IOException {
        // Files are laid out as Music/artist/album/name, and the scan assertions on artist, album
        // and parent directory match this layout.
        File dir = new File(music, artist + "/" + album);
        dir.mkdirs();
        File file = new File(dir, name);
        // This is a 44-byte little-endian header: RIFF size 36 + data bytes, a 16-byte fmt chunk,
        // format 1, 1 channel, rate 8000, byte rate 8000, block align 1 and 8 bits. For 6 seconds
        // the data is 48000 bytes, the RIFF size is 48036 and the file is 48044 bytes.
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + 8000 * seconds).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(8000 * seconds);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            // One byte per sample, so the data length matches the header's data size and a length
            // of 48000 reads as 6 s.
            out.write(new byte[8000 * seconds]);
        }
        return file;
    }

    /**
     * The callback stores the value and sets a flag. The loop drains the main looper, where the
     * answer may be posted, and sleeps 10 ms between tries. After 500 tries, about 5 s, the test
     * fails with "no result".
     */
    private <T> T await(Consumer<Function1<T, Unit>> call) {
        AtomicReference<T> result = new AtomicReference<>();
        boolean[] done = {false};
        call.accept(value -> { result.set(value); done[0] = true; return Unit.INSTANCE; });
        for (int i = 0; i < 500 && !done[0]; i++) {
            // The looper is idled before each check because background work may post its callback
            // at any point.
            shadowOf(Looper.getMainLooper()).idle();
            if (!done[0]) sleep();
        }
        assertTrue("no result", done[0]);
        // The flag, not the value, shows that an answer came, so a null answer is returned as it
        // is.
        return result.get();
    }

    /**
     * The interruption is rethrown unchecked so the polling loops and lambdas need not declare it.
     */
    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private ArrayList<FilesInfo> tracks() {
        // loadTracks takes only the callback, so a method reference fits await.
        return await(repository::loadTracks);
    }

    private ArrayList<FilesInfo> playlist(String name) {
        return await(cb -> repository.loadPlaylists(name, cb));
    }

    /** Waits until the library shows what a write launched in the background was to do. */
    private void until(java.util.function.BooleanSupplier check) {
        for (int i = 0; i < 200; i++) {
            if (check.getAsBoolean()) return;
            sleep();
        }
        throw new AssertionError("timed out");
    }

    private FilesInfo scanOne() throws IOException {
        wav("Artist", "Album", "song.wav", 6);
        // The scan must report TRUE before the tracks are read. Callers rely on the result holding
        // exactly this one song.
        assertEquals(Boolean.TRUE, await(cb -> repository.checkStatus(cb, true)));
        return tracks().get(0);
    }

    @Test
    public void scanStoresLongFilesOnly() throws IOException {
        File song = wav("Artist", "Album", "song.wav", 6);
        // The 6-second file is stored and the 3-second one is not, so the scan's length cut-off is
        // above 3 s and at most 6 s.
        wav("Artist", "Album", "short.wav", 3);
        assertEquals(Boolean.TRUE, await(cb -> repository.checkStatus(cb, true)));
        List<FilesInfo> tracks = tracks();
        assertEquals(1, tracks.size());
        FilesInfo f = tracks.get(0);
        assertEquals(song.getAbsolutePath(), f.getSongPath());
        assertEquals("song.wav", f.getSongTitle());
        assertEquals("Artist", f.getSongArtist());
        assertEquals("Album", f.getSongAlbum());
        // The parent directory is the file's immediate folder, which wav names after the album.
        assertEquals("Album", f.getParentDirectory());
        // 48000 data bytes at 8000 bytes a second gives 6 s, stored as 6000 ms.
        assertEquals(6000, f.getSongDuration());
        // The size is the whole file with its header, 48044 bytes, not just the samples.
        assertEquals(song.length(), f.getSongSize());
    }

    @Test
    public void fullScanPrunesFileGoneFromDisk() throws IOException {
        File gone = wav("Artist", "Album", "gone.wav", 6);
        wav("Artist", "Other", "kept.wav", 7);
        await(cb -> repository.checkStatus(cb, true));
        assertEquals(2, tracks().size());
        assertTrue(gone.delete());
        // The second scan must remove the row whose file is gone while keeping the file in the
        // other album.
        await(cb -> repository.checkStatus(cb, true));
        List<FilesInfo> tracks = tracks();
        assertEquals(1, tracks.size());
        assertEquals("kept.wav", tracks.get(0).getSongTitle());
    }

    @Test
    public void addToPlaylistThenRemove() throws IOException {
        FilesInfo song = scanOne();
        // addFileToPlaylist returns nothing and finishes in the background, hence the polling that
        // follows.
        repository.addFileToPlaylist("Mix", song);
        until(() -> playlist("Mix").size() == 1);
        assertEquals(song, playlist("Mix").get(0));
        // Called with a playlist name and a song path, this takes that song out of the playlist,
        // as the wait below checks.
        repository.loadFilesForList("Mix", song.getSongPath());
        until(() -> playlist("Mix").isEmpty());
    }

    @Test
    public void renameSongChangesItsRowsOnly() throws IOException {
        FilesInfo song = scanOne();
        File other = wav("Artist", "Album", "other.wav", 6);
        await(cb -> repository.checkStatus(cb, true));
        FilesInfo otherSong = tracks().stream().filter(f -> f.getSongPath().equals(other.getAbsolutePath())).findFirst().get();
        repository.addFileToPlaylist("Mix", song);
        repository.addFileToPlaylist("Chill", otherSong);
        until(() -> playlist("Mix").size() == 1 && playlist("Chill").size() == 1);
        // This renames by path. The Mix row for this path must change, while the Chill row for the
        // other path stays equal to what was added.
        repository.renameList(song.getSongPath(), "renamed.wav");
        until(() -> playlist("Mix").get(0).getSongTitle().equals("renamed.wav"));
        // The library row keeps its path and only changes its title.
        assertTrue(tracks().stream().anyMatch(f -> f.getSongTitle().equals("renamed.wav") && f.getSongPath().equals(song.getSongPath())));
        assertEquals(otherSong, playlist("Chill").get(0));
    }

    @Test
    public void deletePlaylist() throws IOException {
        FilesInfo song = scanOne();
        repository.addFileToPlaylist("Mix", song);
        repository.addFileToPlaylist("Chill", song);
        until(() -> playlist("Mix").size() == 1 && playlist("Chill").size() == 1);
        // As the playlist sheet deletes a playlist.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteRecentFile(repository, "Mix", null));
        until(() -> playlist("Mix").isEmpty());
        assertEquals(1, playlist("Chill").size());
    }

    @Test
    public void favouriteOnAndOff() throws Exception {
        FilesInfo song = scanOne();
        // The DAO write runs on its own thread and is joined, so it has finished before
        // loadFavourites reads.
        Thread on = new Thread(() -> repository.filesDao.setFavourite(song.getSongPath(), true));
        on.start();
        on.join();
        List<FilesInfo> favourites = await(repository::loadFavourites);
        assertEquals(1, favourites.size());
        assertTrue(favourites.get(0).isFavourite());
        Thread off = new Thread(() -> repository.filesDao.setFavourite(song.getSongPath(), false));
        off.start();
        off.join();
        assertTrue(await(repository::loadFavourites).isEmpty());
        // Turning the favourite off leaves the song in the library.
        assertEquals(1, tracks().size());
    }

    @Test
    public void recordRecentAndReadNewest() throws IOException {
        FilesInfo first = scanOne();
        File second = wav("Artist", "Album", "second.wav", 6);
        await(cb -> repository.checkStatus(cb, true));
        FilesInfo secondSong = tracks().stream().filter(f -> f.getSongPath().equals(second.getAbsolutePath())).findFirst().get();
        repository.recordPlayback(first.getSongPath(), new FileToPlay(first, "recent", "", false), true);
        // Each play is confirmed before the next one is recorded, so the second is certainly the
        // newer.
        until(() -> await(repository::loadRecent).size() == 1);
        repository.recordPlayback(secondSong.getSongPath(), new FileToPlay(secondSong, "recent", "", false), true);
        until(() -> await(repository::loadRecent).size() == 2);
        // loadPackages answers with a single entry, here the last one recorded, flagged as
        // playing.
        RecentFiles newest = await(repository::loadPackages);
        assertEquals(secondSong.getSongPath(), newest.getSongPath());
        assertTrue(newest.isSongPlaying());
    }
}
