/*
 * Serves the screens' library and ad needs from one object. Every database method builds a task
 * object, launches it on a new IO-dispatcher scope and returns at once, so results arrive later
 * through the Function1 the caller passed. Only observeRecentFile hands back something directly: a
 * LiveData that Room refreshes. The ad methods read their on/off flags from remoteConfig and keep
 * the interstitial and the app-open manager in fields. The MutableLiveData fields are created here
 * with no value set.
 */
package app.ads;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ads2.AdsKt;
import app.callbacks.ActivityCallback;
import app.database.queries.AppDatabase;
import app.database.queries.DatabaseRef;
import app.database.queries.QueryCallable;
import app.util.AppUtilsKt;

import com.example.mp_test.data.appDB.FilesInfo;
import com.example.mp_test.data.appDB.Playlists;
import com.example.mp_test.data.appDB.RecentFiles;
import com.example.mp_test.others.models.FileToPlay;
import com.example.mp_test.others.otherClasses.AppOpenManager;
import com.example.mp_test.others.otherClasses.ApplicationClass;
import com.example.mp_test.others.otherClasses.RemoteConfigValues;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Only remoteConfig, appOpenManager and interstitialAd are reassigned after construction; the
 * database work is handed to separate task objects.
 */
public final class LibraryRepository{
    /**
     * Stored as given with no null check, unlike applicationClass; a null repository first fails
     * when a method uses it, for example at the getClass() call in observeRecentFile.
     */
    public final DatabaseRef repository;
    public final ApplicationClass applicationClass;
    /** The DAO and the application under the other names the tasks and screens use. */
    public final DatabaseRef database, databaseRef, dao, filesDao;
    public final ApplicationClass context;

    /**
     * These are raw MutableLiveData types, so any value can be posted and observers must cast what
     * they receive.
     */
    public final MutableLiveData packagesLiveData = new MutableLiveData();
    public final MutableLiveData filesLiveData = new MutableLiveData();
    public final MutableLiveData playlistsLiveData = new MutableLiveData();
    public final MutableLiveData errorsLiveData = new MutableLiveData();
    public final MutableLiveData loadingLiveData = new MutableLiveData();

    /**
     * Starts null; showInterstitialAd uses it when it is non-null, and loadInterstitialAd only
     * starts a load while it is null.
     */
    public InterstitialAd interstitialAd;
    /**
     * Until this field is replaced, isAdEnabled and initAppOpenAd read their flags from this
     * default instance.
     */
    public RemoteConfigValues remoteConfig = new RemoteConfigValues();

    /**
     * Stays null until initAppOpenAd sees the app_open_ad flag on, and is never cleared here.
     */
    public AppOpenManager appOpenManager;
    public final MutableLiveData recentFileLiveData = new MutableLiveData();
    /** Set when the player changes the shuffle/repeat mode; the tracks list observes it. */
    public final MutableLiveData allSongs = new MutableLiveData();

    public LibraryRepository(DatabaseRef repository, ApplicationClass applicationClass){
        Intrinsics.checkNotNullParameter(applicationClass, "applicationClass");
        this.repository = repository;
        this.applicationClass = applicationClass;
        this.database = this.databaseRef = this.dao = this.filesDao = repository;
        this.context = applicationClass;

    }


    // Observes the most recently added entry of RecentFiles
    public final LiveData observeRecentFile() {
        // The repository must be an AppDatabase, or this cast throws ClassCastException; getClass
        // on the next line throws if it is null.
        AppDatabase db = (AppDatabase) this.repository;
        db.getClass();
        // If RecentFiles is empty, MAX(id) is NULL, no row matches and the query returns no rows.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM RecentFiles WHERE id = (SELECT MAX(id) FROM RecentFiles)", 0);
        androidx.room.RoomDatabase database = db.db;
        // Room reruns this callable when RecentFiles is invalidated while the LiveData has active
        // observers, and it delivers each result on the main thread.
        QueryCallable queryCallable = new QueryCallable(db, query, 11);
        // The table list should name the table the query reads.
        return database.getInvalidationTracker().createLiveData(new String[]{"RecentFiles"}, queryCallable);
    }

    public final void insertFile(FilesInfo filesInfo) {
        Intrinsics.checkNotNullParameter(filesInfo, "filesInfo");
        // Returns before the task runs; the Job from launch is dropped and the scope is not kept,
        // so nothing here can cancel or wait for this or any other launched task.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteFileByPath(this, filesInfo, null));
    }

    public final void loadPackages(Function1 callback) {
        // callback is not null-checked here and is handed to the task unchanged.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LastRecentFileLoader(this, callback, null));
    }

    /**
     * Names not listed return false. A null name throws NullPointerException, because a Java
     * switch on a null String does.
     */
    public final boolean isAdEnabled(String adName) {
        // For example, "exitNative" returns getExit_native().getShow(), while "homeScreen" matches
        // no case and returns false.
        switch (adName) {
            case "playerScreenNative":
                return this.remoteConfig.getPlayer_screen_native().getShow();
            case "playTrackInterstitial":
                return this.remoteConfig.getPlay_track_interstitial().getShow();
            case "equalizerBanner":
                return this.remoteConfig.getEqualizer_banner().getShow();
            case "packageOpenBanner":
                return this.remoteConfig.getPackage_open_banner().getShow();
            case "exitNative":
                return this.remoteConfig.getExit_native().getShow();
            case "listNative":
                return this.remoteConfig.getList_native().getShow();
            case "playerScreenBackPressInterstitial":
                return this.remoteConfig.getPlayer_back_press_interstitial().getShow();
            default:
                return false;
        }
    }

    public final void addFileToPlaylist(String playListName, FilesInfo info) {
        Intrinsics.checkNotNullParameter(playListName, "playListName");
        // Only playListName is null-checked; info goes to PlaylistAddTask as passed.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaylistAddTask(this, playListName, info, null));
    }

    public final void initAppOpenAd() {
        // A manager is created and loaded only once; later calls do nothing, even if the flag
        // changes.
        if (this.remoteConfig.getApp_open_ad().getShow() && this.appOpenManager == null) {
            this.appOpenManager = new AppOpenManager(this.applicationClass);
            // loadAd is called at once, on the calling thread.
            this.appOpenManager.loadAd();
        }
    }

    /**
     * show is only passed on to AdsKt.loadInterstitialAd; this method does not read it otherwise.
     */
    public final void loadInterstitialAd(Activity activity, boolean show) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A new load starts only when no ad is held, so repeated calls never replace a loaded ad.
        if (AppUtilsKt.isNetworkAvailable(activity) && this.interstitialAd == null) {
            // Loading is gated by the "playTrackInterstitial" flag, although the placement passed
            // is "homeScreen".
            AdsKt.loadInterstitialAd(activity, "ca-app-pub-0000000000000000/0000000000", "homeScreen", isAdEnabled("playTrackInterstitial"), show, (kotlin.jvm.functions.Function1) new ActivityCallback(this, 1));
        }
    }

    public final void loadFilesForList(String listName, String filesPath) {
        Intrinsics.checkNotNullParameter(listName, "listName");
        Intrinsics.checkNotNullParameter(filesPath, "filesPath");
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteByTwoKeys(this, listName, filesPath, null));
    }

    public final void showInterstitialAd(Activity activity, Function1 callback, boolean show) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        InterstitialAd ad = this.interstitialAd;
        // With an ad held, callback is not called here; it goes to the two ActivityDismissTask
        // objects handed to the show call.
        if (ad != null) {
            AdsKt.showInterstitialAd(activity, ad, "homeScreen", new ActivityDismissTask(callback, this, activity, show), new ActivityDismissTask(this, activity, show, callback), FullScreenLogCallback.ZERO_CALLBACK);
        } else {
            this.interstitialAd = null;
            // With no ad, a load starts for a later show and callback gets true at once, without
            // waiting for that load; loadInterstitialAd skips the load when offline.
            loadInterstitialAd(activity, show);
            callback.invoke(Boolean.TRUE);
        }
    }

    public final void renameList(String oldName, String newName) {
        // Neither name is null-checked; both go to SafeTwoKeyOp in the order old, new.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SafeTwoKeyOp(this, oldName, newName, null));
    }

    /**
     * loadTracks and loadFavourites differ only in the task class; both hand callback over without
     * a null check.
     */
    public final void loadTracks(Function1<? super ArrayList<FilesInfo>, Unit> callback) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectAllFiles(this, callback, null));
    }

    public final void loadFavourites(Function1<? super ArrayList<FilesInfo>, Unit> callback) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectFavouriteFiles(this, callback, null));
    }

    /**
     * album, artist and parentDirectory each go unchanged to their task as its second argument;
     * none of the three loaders checks them for null.
     */
    public final void loadAlbums(String album, Function1<? super ArrayList<FilesInfo>, Unit> callback) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListSongsByAlbumLoader(this, album, callback, null));
    }

    public final void loadArtists(String artist, Function1<? super ArrayList<FilesInfo>, Unit> callback) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectFilesByArtist(this, artist, callback, null));
    }

    public final void loadFolders(String parentDirectory, Function1<? super ArrayList<FilesInfo>, Unit> callback) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilesCollector(this, parentDirectory, callback, null));
    }

    // Playlist and recent rows reach the callback as FilesInfo, the type the player queues.
    public final void loadPlaylists(String playlistName, Function1<? super ArrayList<FilesInfo>, Unit> callback) {
        // Stream.toList() gives an unmodifiable list, so it is copied into the ArrayList the
        // callback declares; an empty row list yields an empty ArrayList. The conversion runs on
        // whichever thread the task calls toFiles from.
        Function1<List<Playlists>, Unit> toFiles = rows -> callback.invoke(new ArrayList<>(rows.stream().map(Playlists::toFileInfo).toList()));
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaylistSongsLoader(this, playlistName, toFiles, null));
    }

    public final void loadRecent(Function1<? super ArrayList<FilesInfo>, Unit> callback) {
        // Same conversion as loadPlaylists, mapping each row with RecentFiles::toFileInfo and
        // keeping the task's row order.
        Function1<List<RecentFiles>, Unit> toFiles = rows -> callback.invoke(new ArrayList<>(rows.stream().map(RecentFiles::toFileInfo).toList()));
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectRecentFiles(this, toFiles, null));
    }

    // The file's older RecentFiles rows are deleted first, so each file is listed once, newest last.
    public final void recordPlayback(String songPath, FileToPlay play, boolean isPlaying) {
        // The count argument is ignored: the insert is launched each time CollectFileCount's task
        // calls this function, and only then.
        Function1<Object, Unit> insert = count -> {
            // The insert gets its own new scope, so it is not a child of the task that triggered
            // it.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertRecentFile(this, play, isPlaying, null));
            return Unit.INSTANCE;
        };
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectFileCount(this, songPath, insert, null));
    }

    public final void insertFileInfo(FilesInfo filesInfo) {
        // Unlike insertFile, this method does not null-check filesInfo, and a different task class
        // does the work.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileInfoInserter(this, filesInfo, null));
    }

    // With storage granted, a full scan of the media store; either way callback gets true at the end.
    public final void checkStatus(Function1<? super Boolean, Unit> callback, boolean granted) {
        // granted picks the dispatcher: IO with MediaScanner, which is given true and a new empty
        // ArrayList, or Main with RunAsyncPair, which gets only the callback.
        if (granted) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaScanner(this, true, new ArrayList(), callback, null));
        } else {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunAsyncPair(callback, null));
        }
    }
}
