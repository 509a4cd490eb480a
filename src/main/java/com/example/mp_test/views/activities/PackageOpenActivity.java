/*
 * Shows the tracks of one library group (an artist, album, folder, playlist, the favourites, the
 * recent files or the current play list) and routes the list's item actions to the view model's
 * repository. onCreate binds every required child view by hand, then reads the group from intent
 * extras into packageType, packageName and packageThumb, which later callbacks depend on. The
 * packageType value picks a Room query whose LiveData is observed for the activity's lifetime, or,
 * for "listPlayer", shows the play queue with drag reordering. Item callbacks either save files or
 * add them to playlists through the repository, show an options sheet, or play a chosen file. A
 * file is played through an interstitial-ad step, or in "listPlayer" mode it is returned to the
 * caller as the activity result. updateHeader writes the title and track count, so binding must
 * already be set when it runs.
 */
package com.example.mp_test.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.DeferredAction;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.AlbumsRowOrShimmerBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.example.mp_test.data.appDB.FilesInfo;
import com.example.mp_test.others.models.FileToPlay;
import com.example.mp_test.others.models.PackageInfo;
import com.example.mp_test.others.otherClasses.LocaleHelper;
import com.example.mp_test.others.services.PlayerService;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.adapters.RecentFileHolder;
import app.adapters.RecentFilesAdapter;

import app.ads2.AdsKt;
import app.ads2.AppPreferences;

import callbacks.BackClickListener;
import app.player.callbacks.CallbackAdapter;
import app.player.callbacks.PackageOpenListCallback;
import app.player.callbacks.PlayFileCallback;
import callbacks.SheetOptionClickListener;
import app.player.callbacks.ViewModelSupplier;

import app.database.queries.AppDatabase;
import app.database.queries.QueryCallable;

import ui.binding.FilesOptionsBinding;
import ui.binding.RecyclerLayoutBinding;

import app.player.PreferenceStoreFactory;

import app.dialog.DialogHelper;

import kotlin.jvm.internal.Intrinsics;

import listeners.FileClickListener;

import app.ads.LibraryRepository;

import app.dispatch.CallbackDispatcher;

import androidx.room.RoomSQLiteQuery;

import touch.QueueTouchHelperFactory;

import app.util.AppUtilsKt;
import kotlin.Lazy;

import app.viewmodels.FilesViewModel;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class PackageOpenActivity extends AppCompatActivity implements FileClickListener {
    public static final int REQUEST_CODE = 0;
    /**
     * Assigned only in onCreate, after every required child view was found; updateHeader throws
     * UninitializedPropertyAccessException if it runs earlier.
     */
    public RecyclerLayoutBinding binding;
    /**
     * Set from the intent extra of the same name in onCreate; selects which query is observed and
     * whether a chosen song is played here or returned to the caller.
     */
    public String packageType;
    /**
     * The group key bound into the queries (artist, album, folder or playlist name), the fallback
     * header title and part of the FileToPlay result.
     */
    public String packageName;
    /**
     * Decides the header: "favourite" and "recent" pick fixed resource titles and skip the image
     * load; any other value is loaded by Glide as the thumbnail URL or path.
     */
    public String packageThumb;
    /**
     * Created in onCreate with this activity and attached to filesRecycler; null until then.
     */
    public RecentFilesAdapter filesAdapter;
    public FilesInfo selectedFile;
    /**
     * Built on the first getDialog() call; SYNCHRONIZED mode makes one instance even if several
     * threads ask at once.
     */
    public final Lazy dialogLazy;
    /**
     * NONE mode takes no lock, so this value must only be first read from one thread; all reads
     * shown here happen on the main thread.
     */
    public final Lazy viewModelLazy;
    /**
     * Read through both getPreferences() and getPrefs(), which therefore share one instance.
     */
    public final Lazy prefsLazy;
    /**
     * Registered while the activity is being constructed, which satisfies the rule that result
     * launchers are registered before the activity starts; results go to the CallbackDispatcher.
     */
    public final ActivityResultLauncher pickerLauncher;
    /**
     * Holds one ItemTouchHelper so the helper attached to the recycler in "listPlayer" mode is the
     * same one playItem later calls startDrag on.
     */
    public final Lazy touchHelperLazy;

    /**
     * Only defers work: each Lazy builds its value on first access, and only the result launcher
     * is registered eagerly.
     */
    public PackageOpenActivity() {
        this.dialogLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferenceStoreFactory(this, 5));
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier(this, 1));
        this.prefsLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferenceStoreFactory(this, 6));
        this.pickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(), new CallbackDispatcher(this, 4));
        QueueTouchHelperFactory callback = new QueueTouchHelperFactory(this, 5);
        // The single-argument lazy uses Kotlin's default SYNCHRONIZED mode.
        this.touchHelperLazy = kotlin.LazyKt.lazy(callback);
    }

    /**
     * Opens the new-playlist dialog with localized title, description and button labels; the
     * PlayFileCallback carries the file so the dialog's confirm action can act on it.
     */
    @Override
    public final void showCreatePlaylistDialog(PackageInfo pkg, FilesInfo file) {
        // Reading getDialog() creates the DialogHelper lazily even though the dialog is then shown
        // through the static companion method.
        DialogHelper dialog = this.getDialog();
        String title = this.getResources().getString(musicplayer.audioplayer.mp3.R.string.createPlaylist);
        Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.createPlaylist)");
        String desc = this.getResources().getString(musicplayer.audioplayer.mp3.R.string.createPlaylistDesc);
        Intrinsics.checkNotNullExpressionValue(desc, "resources.getString(R.string.createPlaylistDesc)");
        String cancel = this.getResources().getString(musicplayer.audioplayer.mp3.R.string.cancel);
        Intrinsics.checkNotNullExpressionValue(cancel, "resources.getString(R.string.cancel)");
        String confirm = this.getResources().getString(musicplayer.audioplayer.mp3.R.string.create);
        Intrinsics.checkNotNullExpressionValue(confirm, "resources.getString(R.string.create)");
        PlayFileCallback callback = new PlayFileCallback(this, file, 0);
        // getClass() here only throws NullPointerException if dialog is null; it has no other
        // effect.
        dialog.getClass();
        DialogHelper.Companion.showNewPlaylistDialog(this, title, desc, cancel, confirm, callback);
    }

    /**
     * Requires a non-null playlist name (checked below with the parameter label "playListName")
     * and passes the single file to the repository.
     */
    @Override
    public final void addFileToPlaylist(String listName, FilesInfo file) {
        Intrinsics.checkNotNullParameter(listName, "playListName");
        FilesViewModel viewModel = this.getViewModel();
        // getClass() only acts as a null check on the view model before its repository is read.
        viewModel.getClass();
        viewModel.repository.addFileToPlaylist(listName, file);
    }

    /**
     * Plays a tapped file in one of two ways, chosen by packageType.
     */
    @Override
    public final void onSongChosen(FilesInfo file) {
        // When AppUtilsKt.shouldProceed() reports false, the tap is ignored and nothing else runs.
        if (!AppUtilsKt.shouldProceed()) {
            return;
        }
        String type = this.packageType;
        if (type == null) {
            Intrinsics.throwUninitializedPropertyAccessException("packageType");
            throw null;
        }
        // Any type other than "listPlayer" plays in place; the exact, case-sensitive string
        // comparison means a differently cased value also takes this path.
        if (!Intrinsics.areEqual(type, "listPlayer")) {
            FilesViewModel viewModel = this.getViewModel();
            AppPreferences prefs = this.getPreferences();
            // The "canRequestAds" preference is passed through so the repository knows whether it
            // may request an ad.
            boolean allowed = prefs.getBoolean("canRequestAds");
            PlayFileCallback callback = new PlayFileCallback(this, file, 2);
            viewModel.getClass();
            // The file is not played directly; it goes into the PlayFileCallback that
            // showInterstitialAd receives, and the method returns right after.
            viewModel.repository.showInterstitialAd(this, callback, allowed);
            return;
        }
        // In "listPlayer" mode the screen acts as a picker: the chosen file becomes the result for
        // the activity that opened it.
        Intent result = new Intent();
        String packageType2 = this.packageType;
        if (packageType2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("packageType");
            throw null;
        }
        String packageName2 = this.packageName;
        if (packageName2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("packageName");
            throw null;
        }
        // The extra key is "fileToPlayed", and the last argument is false; the caller must read
        // the same key.
        result.putExtra("fileToPlayed", new FileToPlay(file, packageType2, packageName2, false));
        // -1 equals Activity.RESULT_OK, so the caller sees a success result carrying the intent.
        this.setResult(-1, result);
        // Finishing right after setResult delivers the result; nothing after this touches the
        // activity.
        this.finish();
    }

    /**
     * Writes the file through the repository's insertFile; the file must not be null, which is
     * checked after the view model has been fetched.
     */
    public final void saveFile(FilesInfo file) {
        FilesViewModel viewModel = this.getViewModel();
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(file, "filesInfo");
        viewModel.repository.insertFile(file);
    }

    /**
     * Interface hook with no action on this screen.
     */
    @Override
    public final void onCancel() {

    }

    /**
     * A deletion report is answered by passing the same FilesInfo to saveFile, i.e. the
     * repository's insertFile.
     */
    @Override
    public final void onFileDeleted(FilesInfo file) {
        saveFile(file);
    }

    /**
     * Starts a drag on the given row with the shared ItemTouchHelper; it only moves rows on a
     * recycler that helper was attached to, which happens in "listPlayer" mode.
     */
    @Override
    public final void playItem(RecentFileHolder holder) {
        try {
            // The first call here builds the helper lazily if the "listPlayer" branch has not
            // already done so.
            ItemTouchHelper helper = (ItemTouchHelper) this.touchHelperLazy.getValue();
            helper.startDrag(holder);
        } catch (NullPointerException e) {
            String message = this.getResources().getString(musicplayer.audioplayer.mp3.R.string.noSongisplayingRightNow);
            Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.st\u2026.noSongisplayingRightNow)");
            AppUtilsKt.showToast(this, message);
        }
    }

    /**
     * Interface hook with no action on this screen.
     */
    @Override
    public final void onPackageChanged(PackageInfo pkg) {

    }

    /**
     * Interface hook with no action on this screen.
     */
    @Override
    public final void onPackageSelected(PackageInfo pkg) {

    }

    /**
     * Interface hook with no action on this screen.
     */
    @Override
    public final void onRefresh() {

    }

    /**
     * Builds a fresh bottom sheet each call with the file's thumbnail, title and artist plus six
     * option rows, each wired to a SheetOptionClickListener.
     */
    @Override
    public final void showFileOptions(FilesInfo file) {
        // A new binding and dialog are created every time, so no sheet state carries over between
        // calls.
        FilesOptionsBinding sheetBinding = FilesOptionsBinding.inflate(this.getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(this, musicplayer.audioplayer.mp3.R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(sheetBinding.getRoot());
        // While the track thumbnail loads, or if it fails, the placeholder drawable is shown.
        RequestBuilder requestBuilder = ((RequestBuilder) Glide.with(this)
                .load(file.getTrackThumb())
                .placeholder(musicplayer.audioplayer.mp3.R.drawable.error_drawable_placeholder));
        ImageFilterView imageFilterView = (ImageFilterView) sheetBinding.trackThumb;
        requestBuilder.into(imageFilterView);
        sheetBinding.songTitle.setText(file.getSongTitle());
        sheetBinding.songArtist.setText(file.getSongArtist());
        // Each option gets a localized label and a left-side icon; the three zeros leave the top,
        // right and bottom drawables empty.
        sheetBinding.playOption.setText(this.getResources().getString(musicplayer.audioplayer.mp3.R.string.play));
        sheetBinding.playOption.setCompoundDrawablesWithIntrinsicBounds(musicplayer.audioplayer.mp3.R.drawable.ic_play_new, 0, 0, 0);
        sheetBinding.addToOption.setText(this.getResources().getString(musicplayer.audioplayer.mp3.R.string.addTo));
        sheetBinding.addToOption.setCompoundDrawablesWithIntrinsicBounds(musicplayer.audioplayer.mp3.R.drawable.ic_add_to, 0, 0, 0);
        sheetBinding.setAsOption.setText(this.getResources().getString(musicplayer.audioplayer.mp3.R.string.setAs));
        sheetBinding.setAsOption.setCompoundDrawablesWithIntrinsicBounds(musicplayer.audioplayer.mp3.R.drawable.ic_ringtone, 0, 0, 0);
        sheetBinding.renameOption.setText(this.getResources().getString(musicplayer.audioplayer.mp3.R.string.rename));
        sheetBinding.renameOption.setCompoundDrawablesWithIntrinsicBounds(musicplayer.audioplayer.mp3.R.drawable.ic_rename, 0, 0, 0);
        sheetBinding.shareOption.setText(this.getResources().getString(musicplayer.audioplayer.mp3.R.string.share));
        sheetBinding.shareOption.setCompoundDrawablesWithIntrinsicBounds(musicplayer.audioplayer.mp3.R.drawable.ic_share, 0, 0, 0);
        sheetBinding.deleteOption.setText(this.getResources().getString(musicplayer.audioplayer.mp3.R.string.delete));
        sheetBinding.deleteOption.setCompoundDrawablesWithIntrinsicBounds(musicplayer.audioplayer.mp3.R.drawable.ic_delete, 0, 0, 0);
        sheetBinding.shareOption.setText(this.getResources().getString(musicplayer.audioplayer.mp3.R.string.details));
        sheetBinding.shareOption.setCompoundDrawablesWithIntrinsicBounds(musicplayer.audioplayer.mp3.R.drawable.ic_details, 0, 0, 0);
        // All listeners share the dialog, this activity and the file; the last argument picks the
        // action: play 0, add to 1, set as 2, delete 3, rename 4, share 5, so delete and rename
        // are not numbered in the order the rows are set up.
        sheetBinding.playOption.setOnClickListener(new SheetOptionClickListener(dialog, this, file, 0));
        sheetBinding.addToOption.setOnClickListener(new SheetOptionClickListener(dialog, this, file, 1));
        sheetBinding.setAsOption.setOnClickListener(new SheetOptionClickListener(dialog, this, file, 2));
        sheetBinding.deleteOption.setOnClickListener(new SheetOptionClickListener(dialog, this, file, 3));
        sheetBinding.renameOption.setOnClickListener(new SheetOptionClickListener(dialog, this, file, 4));
        sheetBinding.shareOption.setOnClickListener(new SheetOptionClickListener(dialog, this, file, 5));
        // The sheet only appears once every listener is in place, so no tap reaches an unwired
        // row.
        dialog.show();
    }

    /**
     * Binds the layout, reads the group extras, starts the matching data source and fills the
     * header; if a required child view is missing it throws instead of showing a partial screen.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // Passed to loadBannerAd as the screen's tag, together with the banner unit id below.
        String activityTag = "packageOpenScreen";
        String adsId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        super.onCreate(bundle);

        // Runs before the layout is inflated and before any resource string below is read.
        LocaleHelper.INSTANCE.onAttach(this);

        // Inflated with no parent and without attaching; the root is set as the content view only
        // after all lookups succeed.
        View view = this.getLayoutInflater().inflate(musicplayer.audioplayer.mp3.R.layout.activity_package_open, null, false);
        // Each required child is looked up in turn; buttonId tracks the one reported if it is missing.
        int buttonId = musicplayer.audioplayer.mp3.R.id.adView;
        ConstraintLayout adViewLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, musicplayer.audioplayer.mp3.R.id.adView);
        if (adViewLayout != null) {
            buttonId = musicplayer.audioplayer.mp3.R.id.adView_container;
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, musicplayer.audioplayer.mp3.R.id.adView_container);
            if (adContainer != null) {
                buttonId = musicplayer.audioplayer.mp3.R.id.backBtn;
                AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(view, musicplayer.audioplayer.mp3.R.id.backBtn);
                if (backButton != null) {
                    buttonId = musicplayer.audioplayer.mp3.R.id.filesRecycler;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, musicplayer.audioplayer.mp3.R.id.filesRecycler);
                    if (recyclerView != null) {
                        buttonId = musicplayer.audioplayer.mp3.R.id.includedShimmer;
                        View shimmerContainer = ViewBindings.findChildViewById(view, musicplayer.audioplayer.mp3.R.id.includedShimmer);
                        if (shimmerContainer != null) {
                            // The shimmer binding is built as soon as its container is found,
                            // before the remaining lookups.
                            AlbumsRowOrShimmerBinding shimmerBinding = AlbumsRowOrShimmerBinding.bindShimmer(shimmerContainer);
                            buttonId = musicplayer.audioplayer.mp3.R.id.noDataImageview;
                            // noDataImageview and, below, packageThumbParent are checked only for
                            // presence and are not stored in the binding.
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, musicplayer.audioplayer.mp3.R.id.noDataImageview) != null) {
                                buttonId = musicplayer.audioplayer.mp3.R.id.noDataView;
                                LinearLayout noDataLayout = (LinearLayout) ViewBindings.findChildViewById(view, musicplayer.audioplayer.mp3.R.id.noDataView);
                                if (noDataLayout != null) {
                                    buttonId = musicplayer.audioplayer.mp3.R.id.packageThumb;
                                    AppCompatImageView packageThumbView = (AppCompatImageView) ViewBindings.findChildViewById(view, musicplayer.audioplayer.mp3.R.id.packageThumb);
                                    if (packageThumbView != null) {
                                        buttonId = musicplayer.audioplayer.mp3.R.id.packageThumbParent;
                                        if ((CardView) ViewBindings.findChildViewById(view, musicplayer.audioplayer.mp3.R.id.packageThumbParent) != null) {
                                            buttonId = musicplayer.audioplayer.mp3.R.id.packageTittle;
                                            AppCompatTextView packageTitleView = (AppCompatTextView) ViewBindings.findChildViewById(view, musicplayer.audioplayer.mp3.R.id.packageTittle);
                                            if (packageTitleView != null) {
                                                buttonId = musicplayer.audioplayer.mp3.R.id.packageTotalSongs;
                                                AppCompatTextView totalSongs = (AppCompatTextView) ViewBindings.findChildViewById(view, musicplayer.audioplayer.mp3.R.id.packageTotalSongs);
                                                if (totalSongs != null) {
                                                    buttonId = musicplayer.audioplayer.mp3.R.id.titleText;
                                                    AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, musicplayer.audioplayer.mp3.R.id.titleText);
                                                    if (titleTextView != null) {
                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                        // Only reached when every lookup above returned
                                                        // non-null, so no binding field is null.
                                                        RecyclerLayoutBinding binding = new RecyclerLayoutBinding(root, adViewLayout, adContainer, backButton, recyclerView, shimmerBinding, noDataLayout, packageThumbView, packageTitleView, totalSongs, titleTextView);
                                                        this.binding = binding;
                                                        this.setContentView(root);
                                                        // The adapter is attached before any LiveData is
                                                        // observed, so the first emitted list already has
                                                        // somewhere to go.
                                                        filesAdapter = new RecentFilesAdapter(this);
                                                        binding.filesRecycler.setAdapter(this.filesAdapter);
                                                        // Without extras the type switch and the recent-file
                                                        // observer are skipped, and packageType and
                                                        // packageName stay unset.
                                                        if (this.getIntent().getExtras() != null) {
                                                            Intent intent = this.getIntent();
                                                            // String.valueOf turns a missing extra into the text
                                                            // "null", so these fields are never Java null
                                                            // afterwards; a missing packageType then matches no
                                                            // case and falls to default.
                                                            packageType = String.valueOf(intent.getStringExtra("packageType"));
                                                            Intent intent2 = this.getIntent();
                                                            packageName = String.valueOf(intent2.getStringExtra("packageName"));
                                                            Intent intent3 = this.getIntent();
                                                            packageThumb = String.valueOf(intent3.getStringExtra("packageThumb"));

                                                            // Unreachable as null after the assignment above;
                                                            // the check only keeps the lateinit contract.
                                                            String type = this.packageType;
                                                            if (type == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("packageType");
                                                                throw null;
                                                            }
                                                            // The cases are exact strings with mixed
                                                            // capitalisation ("Folders" and "Playlists"
                                                            // capitalised, the rest lower case), so callers must
                                                            // send them verbatim.
                                                            switch (type) {
                                                                // Lists every track whose songArtist equals
                                                                // packageName, sorted by title.
                                                                case "artists": {
                                                                    FilesViewModel viewModel = this.getViewModel();
                                                                    String pkgName = this.packageName;
                                                                    if (pkgName == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("packageName");
                                                                        throw null;
                                                                    }
                                                                    viewModel.getClass();
                                                                    LibraryRepository libraryViewModel = viewModel.repository;
                                                                    libraryViewModel.getClass();
                                                                    AppDatabase db = (AppDatabase) libraryViewModel.filesDao;
                                                                    db.getClass();

                                                                    String sql = "SELECT * FROM FilesInfo WHERE songArtist = ? ORDER BY songTitle";
                                                                    String[] tables = new String[]{"FilesInfo"};
                                                                    // acquire takes the number of "?" placeholders, here
                                                                    // one; bind positions start at 1.
                                                                    RoomSQLiteQuery queryInfo = RoomSQLiteQuery.acquire(sql, 1);
                                                                    queryInfo.bindString(1, pkgName);
                                                                    // The invalidation tracker re-runs the query each
                                                                    // time the listed tables change, so the LiveData
                                                                    // emits a fresh list after inserts, updates or
                                                                    // deletes on FilesInfo.
                                                                    LiveData query = db.database.getInvalidationTracker().createLiveData(tables, new QueryCallable(db, queryInfo, 8));
                                                                    PackageOpenListCallback callback = new PackageOpenListCallback(this, 1);
                                                                    // Observing with the activity as lifecycle owner
                                                                    // stops delivery when it is destroyed; results go
                                                                    // through the CallbackAdapter to the
                                                                    // PackageOpenListCallback.
                                                                    query.observe(this, new CallbackAdapter(2, callback));
                                                                    break;
                                                                }
                                                                case "albums": {
                                                                    FilesViewModel viewModel = this.getViewModel();
                                                                    String pkgName = this.packageName;
                                                                    if (pkgName == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("packageName");
                                                                        throw null;
                                                                    }
                                                                    viewModel.getClass();
                                                                    LibraryRepository libraryViewModel = viewModel.repository;
                                                                    libraryViewModel.getClass();
                                                                    AppDatabase db = (AppDatabase) libraryViewModel.filesDao;
                                                                    db.getClass();

                                                                    // Same pattern as the artist query, but filters on
                                                                    // songAlbum.
                                                                    String sql = "SELECT * FROM FilesInfo WHERE songAlbum = ? ORDER BY songTitle";
                                                                    String[] tables = new String[]{"FilesInfo"};
                                                                    RoomSQLiteQuery queryInfo = RoomSQLiteQuery.acquire(sql, 1);
                                                                    queryInfo.bindString(1, pkgName);
                                                                    LiveData query = db.database.getInvalidationTracker().createLiveData(tables, new QueryCallable(db, queryInfo, 7));
                                                                    PackageOpenListCallback callback = new PackageOpenListCallback(this, 0);
                                                                    query.observe(this, new CallbackAdapter(2, callback));
                                                                    break;
                                                                }
                                                                // Ignores packageName: favourites are selected only
                                                                // by the isFavourite flag.
                                                                case "favourite": {
                                                                    AppDatabase db = (AppDatabase) this.getViewModel().repository.filesDao;
                                                                    db.getClass();

                                                                    String sql = "SELECT * FROM FilesInfo where isFavourite=? ORDER BY songTitle";
                                                                    String[] tables = new String[]{"FilesInfo"};
                                                                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
                                                                    // Binds 1 to the placeholder, so the query reads
                                                                    // isFavourite = 1, the row set with the flag on.
                                                                    query.bindLong(1, 1);

                                                                    LiveData liveData = db.database.getInvalidationTracker().createLiveData(tables, new QueryCallable(db, query, 4));
                                                                    PackageOpenListCallback callback = new PackageOpenListCallback(this, 2);
                                                                    liveData.observe(this, new CallbackAdapter(2, callback));
                                                                    break;
                                                                }
                                                                // Lists tracks whose parentDirectory equals
                                                                // packageName exactly, sorted by title; subfolders
                                                                // do not match.
                                                                case "Folders": {
                                                                    FilesViewModel viewModel = this.getViewModel();
                                                                    String pkgName = this.packageName;
                                                                    if (pkgName == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("packageName");
                                                                        throw null;
                                                                    }
                                                                    String query = "SELECT * FROM FilesInfo WHERE parentDirectory = ? ORDER BY songTitle";
                                                                    viewModel.getClass();
                                                                    LibraryRepository libraryViewModel = viewModel.repository;
                                                                    libraryViewModel.getClass();

                                                                    AppDatabase db = (AppDatabase) libraryViewModel.filesDao;
                                                                    db.getClass();

                                                                    String[] tables = new String[]{"FilesInfo"};
                                                                    RoomSQLiteQuery queryInfo = RoomSQLiteQuery.acquire(query, 1);
                                                                    queryInfo.bindString(1, pkgName);

                                                                    LiveData liveData = db.database.getInvalidationTracker().createLiveData(tables, new QueryCallable(db, queryInfo, 6));
                                                                    PackageOpenListCallback callback = new PackageOpenListCallback(this, 3);
                                                                    liveData.observe(this, new CallbackAdapter(2, callback));
                                                                    break;
                                                                }
                                                                case "Playlists": {
                                                                    FilesViewModel viewModel = this.getViewModel();
                                                                    String pkgName = this.packageName;
                                                                    if (pkgName == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("packageName");
                                                                        throw null;
                                                                    }
                                                                    viewModel.getClass();
                                                                    LibraryRepository libraryViewModel = viewModel.repository;
                                                                    libraryViewModel.getClass();
                                                                    AppDatabase db = (AppDatabase) libraryViewModel.filesDao;
                                                                    db.getClass();

                                                                    // Reads the Playlists table, not FilesInfo, so only
                                                                    // that table's changes refresh this list.
                                                                    String sql = "SELECT * FROM Playlists WHERE playlistName = ? ORDER BY songTitle";
                                                                    String[] tables = new String[]{"Playlists"};
                                                                    RoomSQLiteQuery queryInfo = RoomSQLiteQuery.acquire(sql, 1);
                                                                    queryInfo.bindString(1, pkgName);
                                                                    LiveData query = db.database.getInvalidationTracker().createLiveData(tables, new QueryCallable(db, queryInfo, 9));
                                                                    PackageOpenListCallback callback = new PackageOpenListCallback(this, 4);
                                                                    query.observe(this, new CallbackAdapter(2, callback));
                                                                    break;
                                                                }
                                                                // Ignores packageName and reads the whole
                                                                // RecentFiles table.
                                                                case "recent": {
                                                                    AppDatabase db = (AppDatabase) this.getViewModel().repository.filesDao;
                                                                    db.getClass();

                                                                    String sql = "SELECT * FROM RecentFiles";
                                                                    String[] tables = new String[]{"RecentFiles"};
                                                                    // Zero placeholders; with no ORDER BY this query
                                                                    // does not fix the row order.
                                                                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);

                                                                    LiveData liveData = db.database.getInvalidationTracker().createLiveData(tables, new QueryCallable(db, query, 5));
                                                                    PackageOpenListCallback callback = new PackageOpenListCallback(this, 5);
                                                                    liveData.observe(this, new CallbackAdapter(2, callback));
                                                                    break;
                                                                }
                                                                // Shows the player's current queue; this branch
                                                                // starts no database query.
                                                                case "listPlayer": {
                                                                    // A banner is requested only when the queue holds at
                                                                    // least one item.
                                                                    if (PlayerService.playlist.size() > 0) {
                                                                        FrameLayout adContainer2 = binding.adViewContainer;
                                                                        Intrinsics.checkNotNullExpressionValue(adContainer2, "binding.adViewContainer");
                                                                        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) binding.includedShimmer.shimmerView;
                                                                        Intrinsics.checkNotNullExpressionValue(shimmer, "binding.includedShimmer.shimmerView");
                                                                        // Shows the ad in the container with the shimmer
                                                                        // view, gated by the "packageOpenBanner" ad switch
                                                                        // and the "canRequestAds" preference.
                                                                        AdsKt.loadBannerAd(
                                                                                this, adsId, adContainer2, shimmer,
                                                                                activityTag,
                                                                                this.getViewModel().repository.isAdEnabled("packageOpenBanner"),
                                                                                this.getPreferences().getBoolean("canRequestAds"));
                                                                    }

                                                                    // The list and empty-state views are set here
                                                                    // directly because no query result in this branch
                                                                    // would set them.
                                                                    RecyclerView recycler = binding.filesRecycler;
                                                                    Intrinsics.checkNotNullExpressionValue(recycler, "binding.filesRecycler");
                                                                    AppUtilsKt.showView(recycler);

                                                                    LinearLayout linearLayout = binding.noDataView;
                                                                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.noDataView");
                                                                    AppUtilsKt.hideView(linearLayout);

                                                                    // Runs the DeferredAction on the main thread after
                                                                    // at least 7 ms, which is after onCreate has
                                                                    // returned.
                                                                    new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(this, 10), 7L);

                                                                    // Enables drag reordering on the current play list
                                                                    ItemTouchHelper itemTouchHelper = (ItemTouchHelper) this.touchHelperLazy.getValue();
                                                                    RecyclerView newRecyclerView = binding.filesRecycler;
                                                                    itemTouchHelper.attachToRecyclerView(newRecyclerView);
                                                                    break;
                                                                }
                                                                // An unknown type loads no list, but the recent-file
                                                                // observer below is still set up.
                                                                default:
                                                                    break;
                                                            }
                                                            // Runs for every type, including default, in
                                                            // addition to the type-specific source.
                                                            LiveData recentFileLiveData = this.getViewModel().repository.observeRecentFile();
                                                            PackageOpenListCallback callback = new PackageOpenListCallback(this, 6);
                                                            recentFileLiveData.observe(this, new CallbackAdapter(2, callback));
                                                        }

                                                        // Requires the launching intent to have carried
                                                        // extras; otherwise packageThumb was never assigned
                                                        // and this read throws
                                                        // UninitializedPropertyAccessException.
                                                        String thumb = this.packageThumb;
                                                        if (thumb == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("packageThumb");
                                                            throw null;
                                                        }

                                                        String result;

                                                        // The header title is chosen by packageThumb, not
                                                        // packageType: "favourite" shows the favourites
                                                        // title, "recent" the recents title, anything else
                                                        // packageName.
                                                        if (Intrinsics.areEqual(thumb, "favourite")) result = this.getResources().getString(musicplayer.audioplayer.mp3.R.string.favourites);

                                                        else if (Intrinsics.areEqual(thumb, "recent")) result = this.getResources().getString(musicplayer.audioplayer.mp3.R.string.recents);

                                                        else {
                                                            result = this.packageName;
                                                            if (result == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("packageName");
                                                                throw null;
                                                            }
                                                        }

                                                        binding.packageTittle.setText(result);

                                                        // The thumbnail is loaded only when packageThumb is
                                                        // neither "favourite" nor "recent"; those two keep
                                                        // whatever the layout shows.
                                                        if (!Intrinsics.areEqual(this.packageThumb, "favourite")) {

                                                            if (this.packageThumb == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("packageThumb");
                                                                throw null;
                                                            }

                                                            if (!Intrinsics.areEqual(this.packageThumb, "recent")) {

                                                                // Glide is bound to this activity, so the request is
                                                                // cleared along with the activity's lifecycle.
                                                                RequestManager requestManager = Glide.with(this);
                                                                String thumbnail = this.packageThumb;

                                                                if (thumbnail == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("packageThumb");
                                                                    throw null;
                                                                }

                                                                ((RequestBuilder) requestManager
                                                                        .load(thumbnail)
                                                                        .placeholder(musicplayer.audioplayer.mp3.R.drawable.error_drawable_placeholder))
                                                                        .into(binding.packageThumb);
                                                            }
                                                        }

                                                        // Wired last, so the back button only responds once
                                                        // the screen is fully set up.
                                                        View.OnClickListener listener = new BackClickListener(this, 1);
                                                        binding.backBtn.setOnClickListener(listener);

                                                        // Returning here is the only way out of onCreate
                                                        // that skips the missing-view exception below.
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup failed; buttonId names the first missing view, e.g. a missing
        // filesRecycler reports that id's full resource name in "package:type/entry" form.
        String resourceName = view.getResources().getResourceName(buttonId);
        String errorMessage = "Missing required view with ID: ".concat(resourceName);

        throw new NullPointerException(errorMessage);
    }

    /**
     * Both arguments must be non-null; the repository's loadFilesForList does the work for the
     * named playlist.
     */
    @Override
    public final void addFilesToPlaylist(String listName, String filesPath) {
        Intrinsics.checkNotNullParameter(listName, "listName");
        Intrinsics.checkNotNullParameter(filesPath, "filesPath");
        FilesViewModel viewModel = this.getViewModel();
        viewModel.getClass();
        viewModel.repository.loadFilesForList(listName, filesPath);
    }

    /**
     * Writes the header: title into titleText and a count line into packageTotalSongs; needs
     * onCreate to have set binding.
     */
    public final void updateHeader(int sizeOfRecentFiles, String title) {
        RecyclerLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.titleText.setText(title);
        RecyclerLayoutBinding binding2 = this.binding;

        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The count comes first, then one space, then the word.
        StringBuilder builder = new StringBuilder().append(sizeOfRecentFiles).append(' ');

        String tracks;
        // Only exactly 1 takes the singular string: 1 gives "1 " plus the track string, while 0 or
        // 12 give "0 " or "12 " plus the tracks string.
        if (sizeOfRecentFiles == 1) {
            tracks = this.getResources().getString(musicplayer.audioplayer.mp3.R.string.track);
        } else {
            tracks = this.getResources().getString(musicplayer.audioplayer.mp3.R.string.tracks);
        }
        String resultString = builder.append(tracks).toString();
        binding2.packageTotalSongs.setText(resultString);
    }

    /**
     * Interface hook with no action on this screen.
     */
    @Override
    public final void onDataChanged() {

    }

    /**
     * Builds the DialogHelper on first call and returns that same instance afterwards.
     */
    public final DialogHelper getDialog() {
        return (DialogHelper) this.dialogLazy.getValue();
    }

    /**
     * Builds the view model on first call; every repository access in this class goes through it.
     */
    public final FilesViewModel getViewModel() {
        return (FilesViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Builds the preferences store on first call and returns that same instance afterwards.
     */
    public final AppPreferences getPreferences() {
        return (AppPreferences) this.prefsLazy.getValue();
    }

    /** The adapter and the preferences under the names the Kotlin list callbacks read them. */
    public final RecentFilesAdapter getPackagesAdapter() {
        return this.filesAdapter;
    }

    /**
     * Returns the same instance as getPreferences(), since both read prefsLazy.
     */
    public final AppPreferences getPrefs() {
        return getPreferences();
    }

    /**
     * Interface hook with no action on this screen.
     */
    @Override
    public final void onFileChanged(FilesInfo file, int position) {

    }
}
