// Stand-in for the device's media store (MediaStore.Audio.Media, authority "media") on a Robolectric host: lists the WAV files under a folder it is given.
package app.host;

import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each row is read from its file (a selection keeps the row whose _data is its one argument): path, name, size and date from the file system, the length from
 * the WAV header, the album from the file's folder and the artist from the folder above it.
 * Register it for authority "media" (for example Robolectric.setupContentProvider) and call serve.
 */
public class AudioMediaStore extends ContentProvider {
    public static final String[] COLUMNS = {"_id", "title", "artist", "album", "duration", "album_id", "_data", "_display_name", "_size", "date_added"};

    private File folder;

    public AudioMediaStore serve(File folder) {
        this.folder = folder;
        return this;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // sortOrder is ignored: rows come in the depth-first, name-sorted order collect gives,
        // where the platform's media provider applies the order asked for.
        String[] columns = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        List<File> files = new ArrayList<>();
        if (folder != null) {
            collect(folder, files);
        }
        List<String> albums = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            File albumDir = file.getParentFile();
            File artistDir = albumDir.getParentFile();
            if (!albums.contains(albumDir.getPath())) {
                albums.add(albumDir.getPath());
            }
            // The app selects only by path ("_data = ?"); the row keeps the id it has in the full list.
            if (selection != null && !file.getAbsolutePath().equals(selectionArgs[0])) {
                continue;
            }
            String name = file.getName();
            Object[] row = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                switch (columns[c]) {
                    case "_id" -> row[c] = (long) i + 1;
                    case "title" -> row[c] = name.substring(0, name.lastIndexOf('.'));
                    case "artist" -> row[c] = artistDir != null ? artistDir.getName() : null;
                    case "album" -> row[c] = albumDir.getName();
                    case "duration" -> row[c] = wavDurationMs(file);
                    case "album_id" -> row[c] = (long) albums.indexOf(albumDir.getPath()) + 1;
                    case "_data" -> row[c] = file.getAbsolutePath();
                    case "_display_name" -> row[c] = name;
                    case "_size" -> row[c] = file.length();
                    case "date_added" -> row[c] = file.lastModified() / 1000;
                    default -> row[c] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private static void collect(File dir, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, out);
            } else if (child.getName().toLowerCase().endsWith(".wav")) {
                out.add(child);
            }
        }
    }

    /** Length from the RIFF chunks: the data chunk's size over the fmt chunk's bytes per second. */
    static long wavDurationMs(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.seek(12);
            long byteRate = 0;
            while (in.getFilePointer() + 8 <= in.length()) {
                byte[] id = new byte[4];
                in.readFully(id);
                long size = Integer.reverseBytes(in.readInt()) & 0xffffffffL;
                String chunk = new String(id, java.nio.charset.StandardCharsets.US_ASCII);
                if (chunk.equals("fmt ")) {
                    in.skipBytes(8);
                    byteRate = Integer.reverseBytes(in.readInt()) & 0xffffffffL;
                    in.seek(in.getFilePointer() - 12 + size);
                } else if (chunk.equals("data")) {
                    return byteRate == 0 ? 0 : size * 1000 / byteRate;
                } else {
                    in.seek(in.getFilePointer() + size);
                }
            }
        } catch (IOException e) {
            return 0;
        }
        return 0;
    }

    /**
     * MediaStore.createDeleteRequest: the system's request for the person to confirm a delete, a
     * pending intent (under "result") carrying the rows (under "clip_data").
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"create_delete_request".equals(method)) {
            return null;
        }
        Intent confirm = new Intent("android.provider.action.DELETE_REQUEST");
        confirm.setClipData(extras.getParcelable("clip_data"));
        Bundle result = new Bundle();
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, confirm, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public String getType(Uri uri) {
        // Every uri gets the same type here, where the platform's media provider gives a type per
        // uri.
        return "audio/x-wav";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes change nothing here: insert gives null and delete and update report 0, where the
        // platform's media provider changes rows and returns the new uri or the count.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
