package app.ads;

import android.database.Cursor;

import app.database.queries.AppDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.util.h_2;
import t1.d0_2;
import t1.z_2;
import y8.s;

/**
 * Suspend body that reports whether Playlists has a row matching both songPath and playlistName.
 */
public final class PlaylistContainsQuery extends SuspendLambda implements Function2 {
    public final String playlistName;
    public final String songPath;
    public final AppRepository provider;

    public PlaylistContainsQuery(AppRepository appRepository, String songPath, String playlistName, Continuation continuation) {
        super(2, continuation);
        this.provider = appRepository;
        this.songPath = songPath;
        this.playlistName = playlistName;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PlaylistContainsQuery(this.provider, this.songPath, this.playlistName, continuation);
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        return ((PlaylistContainsQuery) create((CoroutineScope) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h_2.M(result);
        AppDatabase appDatabase =
                (AppDatabase) this.provider.database;
        // EXISTS always yields one row holding 0 or 1, so duplicate matches still give true.
        // Placeholder 1 is songPath and placeholder 2 is playlistName.
        d0_2 query = d0_2.j(2, "SELECT EXISTS(SELECT * FROM Playlists WHERE songPath = ? and playlistName = ?)");
        String songPath = this.songPath;
        if (songPath == null) {
            query.y(1);
        } else {
            query.r(1, songPath);
        }
        String playlistName = this.playlistName;
        if (playlistName == null) {
            query.y(2);
        } else {
            query.r(2, playlistName);
        }
        z_2 mediaDatabase = appDatabase.mediaDatabase;
        mediaDatabase.b();
        Cursor cursor = s.G(mediaDatabase, query);
        try {
            // Gives false when no row comes back.
            return cursor.moveToFirst() ? cursor.getInt(0) != 0 : false;
        } finally {
            // Runs on every exit. The cursor is closed before the query is released.
            cursor.close();
            query.release();
        }
    }
}
