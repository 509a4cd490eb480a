package app.ads;

import android.app.Activity;

import androidx.lifecycle.c0_2;

import app.ads2.AdsKt;
import app.callbacks.ActivityCallback;
import app.database.queries.AppDatabase;
import app.database.queries.DatabaseRef;
import app.database.queries.QueryCallable;

import com.example.mp_test.data.appDB.FilesInfo;
import com.example.mp_test.others.otherClasses.AppOpenManager;
import com.example.mp_test.others.otherClasses.ApplicationClass;
import com.example.mp_test.others.otherClasses.RemoteConfigValues;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Only remoteConfig, appOpenManager and interstitialAd are reassigned after construction; the
 * database work is handed to separate task objects.
 */
public final class LibraryViewModel{
    public final DatabaseRef repository;
    public final ApplicationClass applicationClass;

    public final c0_2 packagesLiveData = new c0_2();
    public final c0_2 filesLiveData = new c0_2();
    public final c0_2 playlistsLiveData = new c0_2();
    public final c0_2 errorsLiveData = new c0_2();
    public final c0_2 loadingLiveData = new c0_2();

    public InterstitialAd interstitialAd;
    /**
     * Until this field is replaced, isAdEnabled and initAppOpenAd read their flags from this
     * default instance.
     */
    public RemoteConfigValues remoteConfig = new RemoteConfigValues(null, null, null, null, null, null, null, null, null, 511, null);

    public AppOpenManager appOpenManager;
    public final c0_2 recentFileLiveData = new c0_2();

    public LibraryViewModel(DatabaseRef repository, ApplicationClass applicationClass){
        o7.c_2.i(applicationClass, "applicationClass");
        this.repository = repository;
        this.applicationClass = applicationClass;

    }


    // Observes the most recently added entry of RecentFiles
    public final t1.f0_2 observeRecentFile() {
        // The repository must be an AppDatabase, or this cast throws ClassCastException; getClass
        // on the next line throws if it is null.
        AppDatabase db = (AppDatabase) this.repository;
        db.getClass();
        // If RecentFiles is empty, MAX(id) is NULL, no row matches and the query returns no rows.
        t1.d0_2 query = t1.d0_2.j(0, "SELECT * FROM RecentFiles WHERE id = (SELECT MAX(id) FROM RecentFiles)");
        t1.z_2 database = db.db;
        QueryCallable queryCallable = new QueryCallable(db, query, 11);
        // The table list should name the table the query reads.
        return database.e.b(new String[]{"RecentFiles"}, queryCallable);
    }

    public final void insertFile(FilesInfo filesInfo) {
        o7.c_2.i(filesInfo, "filesInfo");
        f8.w_2.D(y8.s.d(f8.e0_2.b), null, new DeleteFileByPath(this, filesInfo, null), 3);
    }

    public final void loadPackages(w7.l_2 callback) {
        f8.w_2.D(y8.s.d(f8.e0_2.b), null, new LastRecentFileLoader(this, callback, null), 3);
    }

    /**
     * Names not listed return false. A null name throws NullPointerException, because a Java
     * switch on a null String does.
     */
    public final boolean isAdEnabled(String adName) {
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
        o7.c_2.i(playListName, "playListName");
        f8.w_2.D(y8.s.d(f8.e0_2.b), null, new PlaylistAddTask(this, playListName, info, null), 3);
    }

    public final void initAppOpenAd() {
        // A manager is created and loaded only once; later calls do nothing, even if the flag
        // changes.
        if (this.remoteConfig.getApp_open_ad().getShow() && this.appOpenManager == null) {
            this.appOpenManager = new AppOpenManager(this.applicationClass);
            this.appOpenManager.loadAd();
        }
    }

    public final void loadInterstitialAd(Activity activity, boolean show) {
        o7.c_2.i(activity, "activity");
        // A new load starts only when no ad is held, so repeated calls never replace a loaded ad.
        if (com.bumptech.glide.e_2.q(activity) && this.interstitialAd == null) {
            // Loading is gated by the "playTrackInterstitial" flag, although the placement passed
            // is "homeScreen".
            AdsKt.loadInterstitialAd(activity, "ca-app-pub-0000000000000000/0000000000", "homeScreen", isAdEnabled("playTrackInterstitial"), show, new ActivityCallback(this, 1));
        }
    }

    public final void loadFilesForList(String listName, String filesPath) {
        o7.c_2.i(listName, "listName");
        o7.c_2.i(filesPath, "filesPath");
        f8.w_2.D(y8.s.d(f8.e0_2.b), null, new DeleteByTwoKeys(this, listName, filesPath, null), 3);
    }

    public final void showInterstitialAd(Activity activity, w7.l_2 callback, boolean show) {
        o7.c_2.i(activity, "activity");
        InterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            AdsKt.showInterstitialAd(activity, ad, "homeScreen", new ActivityDismissTask(callback, this, activity, show), new ActivityDismissTask(this, activity, show, callback), FullScreenLogCallback.ZERO_CALLBACK);
        } else {
            this.interstitialAd = null;
            loadInterstitialAd(activity, show);
            callback.c(Boolean.TRUE);
        }
    }

    public final void renameList(String oldName, String newName) {
        f8.w_2.D(y8.s.d(f8.e0_2.b), null, new SafeTwoKeyOp(this, oldName, newName, null), 3);
    }
}
