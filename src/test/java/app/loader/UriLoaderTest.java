/*
 * Checks that the URI loader resolves a media store URI to a File through the store's _data column
 * and fails with FileNotFoundException when the store has no row. A minimal provider is registered
 * under the same authority to answer the query.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;


import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class UriLoaderTest {
    /** A media store that knows one audio file. */
    public static class OneFileStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Only the _data column is returned, whatever projection is asked for.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            // Only id 5 gets a row. Any other id gives an empty cursor, which is the loader's
            // not-found case.
            if (uri.getLastPathSegment().equals("5")) cursor.addRow(new Object[]{"/sdcard/Music/song.mp3"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void resolvesAMediaStoreUriToItsFile() {
        Robolectric.setupContentProvider(OneFileStore.class, "media");
        UriLoader loader = new UriLoader(RuntimeEnvironment.getApplication(), 0);
        List<Object> results = new ArrayList<>();
        // Both outcomes go into one list, so each result's index is the order of its load.
        DataFetcher.DataCallback<Object> callback = new DataFetcher.DataCallback<Object>() {
            @Override public void onDataReady(Object data) { results.add(data); }
            @Override public void onLoadFailed(Exception e) { results.add(e); }
        };

        Uri known = Uri.parse("content://media/external/audio/media/5");
        assertTrue(loader.handles(known));
        // The assertions read results right after these calls, so both fetchers must call back
        // before loadData returns.
        loader.buildLoadData(known, 100, 100, new Options()).fetcher.loadData(Priority.NORMAL, callback);
        // Id 6 has no row in the store, so this load must fail.
        loader.buildLoadData(Uri.parse("content://media/external/audio/media/6"), 100, 100, new Options())
                .fetcher.loadData(Priority.NORMAL, callback);

        // The path from _data comes back as a File.
        assertEquals(new File("/sdcard/Music/song.mp3"), results.get(0));
        assertTrue(results.get(1) instanceof java.io.FileNotFoundException);
    }
}
