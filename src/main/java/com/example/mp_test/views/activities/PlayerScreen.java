/*
 * Runs the full-screen player: it builds the view binding by hand, shows the current track's
 * controls and wires each button to a listener object that receives this activity and the file. A
 * launch whose intent carries a data Uri goes through initPlayback, which checks media permission,
 * refreshes remote config when online, and resolves the Uri into file paths added to the library
 * on a background coroutine. A launch without data reads a FileToPlay from the intent into
 * currentFile, which setClickListeners, startServiceIfNeeded, startPlayerService and onFling all
 * read, so it must be set before they run. Horizontal flings step tracks, and back presses may
 * show a held interstitial or a rating dialog before closing.
 */
package com.example.mp_test.views.activities;

import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.actions.ActionLambda;
import app.ads.FileInfoLoader;
import app.ads.FullScreenLogCallback;
import app.ads.LibraryRepository;
import app.ads2.AdsKt;
import app.ads2.AppPreferences;
import app.dispatch.CallbackDispatcher;
import app.library.EqualizerFragment;
import app.player.PreferenceStoreFactory;
import app.player.callbacks.CallbackAdapter;
import app.player.callbacks.PlayerActionClickListener;
import app.player.callbacks.PlayerCloseAction;
import app.player.callbacks.PlayerControlClickListener;
import app.player.callbacks.PlayerUpdateAction;
import app.player.callbacks.ProgressSeekListener;
import app.player.callbacks.RemoteConfigFetchListener;
import app.player.callbacks.ViewModelSupplier;
import k6.EqualizerState;
import app.util.AppUtilsKt;
import app.viewmodels.AdViewModel;

import com.example.mp_test.others.models.FileToPlay;
import com.example.mp_test.others.otherClasses.LocaleHelper;
import com.example.mp_test.others.services.PlayerService;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import androidx.activity.result.contract.ActivityResultContracts;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;

import layouts.NativeAdLayoutBinding;

import musicplayer.audioplayer.mp3.R;

import ui.binding.PlayerScreenBinding;

import java.io.File;
import java.io.FileInputStream;
import java.util.Objects;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Implements OnGestureListener itself so the detector built in onCreate reports gestures back
 * here; only onFling acts, and the other callbacks return false or do nothing.
 */
public final class PlayerScreen extends AppCompatActivity implements
        GestureDetector.OnGestureListener {

    public PlayerScreenBinding binding;

    /**
     * Set in onCreate from whether the launching intent has a data Uri; onBackPressed offers the
     * rating dialog only while this is true.
     */
    public boolean isOpenedFromIntent;
    /**
     * Set true when an interstitial load starts, so loadInterstitialAd will not start a second
     * load while one is still pending.
     */
    public boolean isInterstitialLoading;
    /**
     * Compared with the horizontal travel of a fling, in the pixel units that MotionEvent
     * coordinates use.
     */
    public final int swipeMinDistance = 100;
    /**
     * Compared with GestureDetector's velocityX, which is in pixels per second.
     */
    public final int swipeMinVelocity = 100;

    public InterstitialAd interstitialAd;
    /**
     * May be null after onCreate. setClickListeners then wires nothing and onFling ignores every
     * gesture.
     */
    public FileToPlay currentFile;
    public GestureDetector gestureDetector;

    /**
     * NONE mode does no locking, so the view model must first be read from a single thread; the
     * three stores below use SYNCHRONIZED instead.
     */
    private final kotlin.Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier(this, 2));
    public final kotlin.Lazy<app.dialog.DialogHelper> appPrefs = (kotlin.Lazy) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferenceStoreFactory(this, 7));
    private final kotlin.Lazy tinyDb = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferenceStoreFactory(this, 8));
    public final kotlin.Lazy<FirebaseRemoteConfig> remoteConfig = (kotlin.Lazy) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferenceStoreFactory(this, 9));

    /**
     * Registered in a field initializer because Activity Result launchers must be registered
     * before the activity reaches STARTED.
     */
    public final ActivityResultLauncher<Intent> permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 5));

    public static final int DEFAULT_MODE = 0;

    /**
     * Starts an interstitial load only when no ad is held and none is loading. The repository's
     * per-placement flag and the stored canRequestAds consent value go to the loader, and
     * PlayerUpdateAction with mode 3 receives the result.
     */
    public static final void loadInterstitialAd(final PlayerScreen screen) {
        if (screen.interstitialAd == null && !screen.isInterstitialLoading) {
            screen.isInterstitialLoading = true;
            AdsKt.loadInterstitialAd(
                    screen,
                    "YOUR_INTERSTITIAL_AD_UNIT_ID",
                    "playerScreen",
                    screen.getViewModel().repository.isAdEnabled("playerScreenBackPressInterstitial"),
                    screen.getTinyDb().getBoolean("canRequestAds"),
                    new PlayerUpdateAction(screen, 3)
            );
        }
    }

    /**
     * Attaches every control listener at once, and only when currentFile is known. Control
     * listeners capture the file reference at this moment, so a later change to currentFile does
     * not reach them unless this method runs again.
     */
    public final void setClickListeners() {
        final FileToPlay file = currentFile;
        if (file != null) {
            binding.favouritesBtn.setOnClickListener(new PlayerControlClickListener(this, file, 0));
            binding.downBackBtn.setOnClickListener(new PlayerActionClickListener(this, 1));
            binding.optionBtn.setOnClickListener(new PlayerActionClickListener(this, 2));
            binding.shuffleBtn.setOnClickListener(new PlayerActionClickListener(this, 3));
            binding.previousTrackBtn.setOnClickListener(new PlayerControlClickListener(this, file, 1));
            binding.playNextTrackBtn.setOnClickListener(new PlayerControlClickListener(this, file, 2));
            binding.forwardBtn.setOnClickListener(new PlayerControlClickListener(this, file, 3));
            binding.rewindBtn.setOnClickListener(new PlayerControlClickListener(this, file, 4));
            binding.equalizerBtn.setOnClickListener(new PlayerActionClickListener(this, 4));
            binding.viewPlaylistBtn.setOnClickListener(new PlayerActionClickListener(this, 5));
            binding.playBtn.setOnClickListener(new PlayerActionClickListener(this, 0));
            // The seek bar listener also gets the file, so dragging acts on the track that was
            // current when listeners were set.
            binding.fileSeekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this, file));
        }
    }

    public final AdViewModel getViewModel() {
        return (AdViewModel) viewModel.getValue();
    }

    public final AppPreferences getTinyDb() {
        return (AppPreferences) tinyDb.getValue();
    }

    /**
     * Looks up file info through the repository on the IO dispatcher. The ActionLambda callback
     * with mode 3 is built around this activity and the path, so the result comes back with the
     * path it was requested for.
     */
    public final void addFileToLibrary(final String filePath) {
        final AdViewModel viewModel = getViewModel();
        final ActionLambda callback = new ActionLambda(3, this, filePath);
        final LibraryRepository repository = viewModel.repository;
        // A fresh scope on Dispatchers.IO keeps the repository lookup off the main thread.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileInfoLoader(repository, filePath, callback, null));
    }

    public final void updateShuffleIcon(boolean showToast) {
        String msg;
        // Maps the stored "shuffle" value to an icon and label: 14 shows repeat_current with the
        // repeat text, 16 shows ic_shuffle with the shuffle text, and any other value, including
        // an unset key, shows ic_loop_all.
        if (getTinyDb().getInt("shuffle") == 14) {
            Glide.get(this).getRequestManagerRetriever().get(this)
                    .load(R.drawable.repeat_current)
                    .into(binding.shuffleBtn);
            // The icon is always updated, but the toast appears only when asked for; onCreate
            // passes false, so the first display stays silent.
            if (!showToast) return;
            msg = getResources().getString(R.string.repeat);
        } else if (getTinyDb().getInt("shuffle") == 16) {
            Glide.get(this).getRequestManagerRetriever().get(this)
                    .load(R.drawable.ic_shuffle)
                    .into(binding.shuffleBtn);
            if (!showToast) return;
            msg = getResources().getString(R.string.shuffle);
        } else {
            Glide.get(this).getRequestManagerRetriever().get(this)
                    .load(R.drawable.ic_loop_all)
                    .into(binding.shuffleBtn);
            if (!showToast) return;
            msg = getResources().getString(R.string.loopAll);
        }
        AppUtilsKt.showToast(this, msg);
    }

    /**
     * Entry for intent launches. Without media permission it asks for it and stops, handing the
     * rest to PlayerUpdateAction with mode 8, so the Uri is not read until permission exists.
     */
    public final void initPlayback() {
        if (!AppUtilsKt.hasMediaPermissions(this)) {
            AppUtilsKt.requestMediaPermissions(this, new PlayerUpdateAction(this, 8));
            return;
        }

        // Remote config is fetched only when a network is available, and the fetch runs
        // asynchronously; the intent below is handled without waiting for it.
        if (AppUtilsKt.isNetworkAvailable(this)) {
            final PlayerUpdateAction action = new PlayerUpdateAction(this, 2);
            ((FirebaseRemoteConfig) remoteConfig.getValue()).fetch()
                    .addOnCompleteListener(new RemoteConfigFetchListener(this, action, 1));
        }

        final Intent intent = getIntent();
        handleIntentData(intent);
    }

    public final void showInterstitialAndBanner() {
        final String adUnitId = "YOUR_NATIVE_AD_UNIT_ID";
        final String location = "playerScreen";
        final ShimmerFrameLayout shimmer =
                binding.includedAdView.includedShimmer.shimmerView;

        AdsKt.loadNativeAd(
                this,
                adUnitId,
                shimmer,
                location,
                getViewModel().repository.isAdEnabled("playerScreenNative"),
                getTinyDb().getBoolean("canRequestAds"),
                new PlayerUpdateAction(this, 4)
        );
    }

    public final void observeViewModel() {
        final PlayerUpdateAction action = new PlayerUpdateAction(this, 5);

        getViewModel().repository.filesLiveData.observe(this, new CallbackAdapter(3, action));
        getViewModel().repository.playlistsLiveData.observe(this, new CallbackAdapter(3, new PlayerUpdateAction(this, 6)));
        getViewModel().repository.loadingLiveData.observe(this, new CallbackAdapter(3, new PlayerUpdateAction(this, 7)));
    }

    /**
     * Turns a launch Uri into library entries. A content Uri is queried through MediaStore and
     * each row's path is added; a file Uri is added directly if the file exists; other schemes, or
     * a null Uri, add nothing.
     */
    public final void handleIntentData(final Intent intent) {
        final Uri data = intent.getData();
        if (data != null) {
            try {
                final String dataString = data.toString();
                if (dataString.startsWith("content")) {
                    // Asks only for the stored file path and title, though only the path column is
                    // read below.
                    final Cursor cursor = getContentResolver().query(
                            data,
                            new String[]
                                    {
                                            MediaStore.Audio.Media.DATA,
                                            MediaStore.Audio.Media.TITLE
                                    },
                            null,
                            null,
                            null);
                    final int columnIndexData = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
                    try {
                        while (cursor.moveToNext()) {
                            // For a row holding "/storage/emulated/0/Music/a.mp3", this opens that
                            // file before the path is passed to addFileToLibrary.
                            final File file = new File(cursor.getString(columnIndexData));
                            if (file.exists()) {
                                final MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                                FileInputStream fileInputStream =
                                        new FileInputStream(file.getAbsoluteFile());
                                // The file is opened through a descriptor and handed to a
                                // MediaMetadataRetriever that is then released; if any of this
                                // throws, control jumps to the outer catch.
                                mediaMetadataRetriever.setDataSource(fileInputStream.getFD());
                                mediaMetadataRetriever.release();
                                fileInputStream.close();
                            }

                            // The path is read again and added whether or not the file existed, so
                            // every row of the cursor reaches addFileToLibrary.
                            String filePath = cursor.getString(columnIndexData);
                            addFileToLibrary(filePath);
                        }
                    } finally {
                        cursor.close();
                    }
                } else {
                    final String dataString2 = data.toString();
                    // Only "file" Uris reach this branch, and a null path adds nothing.
                    if (dataString2.startsWith("file")) {
                        final String path = data.getPath();
                        if (path != null) {
                            final File file = new File(path);
                            if (file.exists()) {
                                final MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                                FileInputStream fileInputStream =
                                        new FileInputStream(file.getAbsoluteFile());
                                mediaMetadataRetriever.setDataSource(fileInputStream.getFD());
                                mediaMetadataRetriever.release();
                                fileInputStream.close();

                                // In this branch a path is added only when the file exists; unlike
                                // the content branch, a missing file is skipped.
                                final String filePath = file.getAbsolutePath();
                                addFileToLibrary(filePath);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception falls back to the Uri's raw path with every "/root" removed, e.g.
                // "/root/storage/emulated/0/a.mp3" becomes "/storage/emulated/0/a.mp3".
                addFileToLibrary(StringsKt.replace(String.valueOf(data.getPath()), "/root", "", false));
            }
        }
    }

    /**
     * Hands currentFile to the player. A running service gets it only when it differs from
     * PlayerService.currentFile, otherwise a new foreground service is started with it.
     */
    public final void startServiceIfNeeded() {
        if (AppUtilsKt.isServiceRunning(this)) {
            final FileToPlay file = currentFile;
            if (file != null) {
                // If reading either file's fields throws, the catch sends the file anyway, so a
                // failed comparison counts as a mismatch.
                try {
                    // Nothing to do when the service already plays this file
                    if (Objects.equals(
                            file.getFilesInfo().getSongPath(),
                            PlayerService.currentFile.getFilesInfo().getSongPath())
                            && Objects.equals(currentFile.getFileType(), PlayerService.currentFile.getFileType())
                            && Objects.equals(currentFile.getFileTypeName(), PlayerService.currentFile.getFileTypeName())) {
                        return;
                    }
                    // A difference in path, file type or type name hands the current file on under
                    // the "newMusicForcefully" key.
                    FileToPlay fileToSend = currentFile;
                    com.bumptech.glide.d_2.I(this, "newMusicForcefully", fileToSend);
                } catch (Exception e) {
                    FileToPlay fileToSend = currentFile;
                    com.bumptech.glide.d_2.I(this, "newMusicForcefully", fileToSend);
                }
            }
        } else {
            // A null currentFile is still passed on when the service starts here, as a null extra.
            startPlayerService();
        }
    }

    /**
     * Maps the stored "forwardDefaultTime" value to matching icon pairs: 29 through 32 pick
     * forward_1/rewind_1 through forward_4/rewind_4, and any other value uses the default forward
     * and rewind icons.
     */
    public final void updateSeekIcons() {
        if (getTinyDb().getInt("forwardDefaultTime") == 29) {
            Glide.get(this).getRequestManagerRetriever().get(this)
                    .load(R.drawable.forward_1)
                    .into(binding.forwardBtn);
            Glide.get(this).getRequestManagerRetriever().get(this)
                    .load(R.drawable.rewind_1)
                    .into(binding.rewindBtn);
        } else if (getTinyDb().getInt("forwardDefaultTime") == 30) {
            Glide.get(this).getRequestManagerRetriever().get(this)
                    .load(R.drawable.forward_2)
                    .into(binding.forwardBtn);
            Glide.get(this).getRequestManagerRetriever().get(this)
                    .load(R.drawable.rewind_2)
                    .into(binding.rewindBtn);
        } else if (getTinyDb().getInt("forwardDefaultTime") == 31) {
            Glide.get(this).getRequestManagerRetriever().get(this)
                    .load(R.drawable.forward_3)
                    .into(binding.forwardBtn);
            Glide.get(this).getRequestManagerRetriever().get(this)
                    .load(R.drawable.rewind_3)
                    .into(binding.rewindBtn);
        } else if (getTinyDb().getInt("forwardDefaultTime") == 32) {
            Glide.get(this).getRequestManagerRetriever().get(this)
                    .load(R.drawable.forward_4)
                    .into(binding.forwardBtn);
            Glide.get(this).getRequestManagerRetriever().get(this)
                    .load(R.drawable.rewind_4)
                    .into(binding.rewindBtn);
        } else {
            Glide.get(this).getRequestManagerRetriever().get(this)
                    .load(R.drawable.ic_forward_track)
                    .into(binding.forwardBtn);
            Glide.get(this).getRequestManagerRetriever().get(this)
                    .load(R.drawable.ic_rewind)
                    .into(binding.rewindBtn);
        }
    }

    /**
     * Sends the file to PlayerService under the "fileToPlayed" extra.
     */
    public final void startPlayerService() {
        final Intent intent = new Intent(this, PlayerService.class);
        intent.putExtra("fileToPlayed", currentFile);
        // Under Android's foreground service rules the service must call startForeground soon
        // after this start.
        startForegroundService(intent);
    }

    @Override
    public final void onBackPressed() {
        // When the last opened fragment is the equalizer, back just pops it, with no ad or rating
        // prompt.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("lastOpenedFragment");
        if (fragment != null) {
            if (fragment instanceof EqualizerFragment) {
                super.onBackPressed();
                return;
            }
        }
        // A held interstitial takes priority; the two PlayerCloseAction callbacks, modes 0 and 1,
        // decide what happens after it, so super.onBackPressed is not called here.
        final InterstitialAd ad = interstitialAd;
        if (ad != null) {
            AdsKt.showInterstitialAd(
                    this,
                    ad,
                    "playerScreen",
                    new PlayerCloseAction(this, 0),
                    new PlayerCloseAction(this, 1),
                    FullScreenLogCallback.THREE_CALLBACK
            );
        } else if (!getTinyDb().shouldShowRatingPrompt()) {
            final AppPreferences tinyDB = getTinyDb();
            final long currentTimeMillis = System.currentTimeMillis();
            // True when the stored ratingTime is not in the future. With no stored value the
            // default is the time taken just before, which cannot exceed the later clock read, so
            // a missing key counts as due. A stored time one hour ahead gives false.
            boolean z = !(tinyDB.prefs.getLong("ratingTime", currentTimeMillis) > System.currentTimeMillis());
            // All four must hold: due time reached, no rating dialog shown yet in EqualizerState,
            // network available, and a data-Uri launch. The dialog then replaces closing the
            // screen for this press.
            if (z && !EqualizerState.isRatingDialogShown && AppUtilsKt.isNetworkAvailable(this) && isOpenedFromIntent) {
                AppUtilsKt.showRatingDialog(this, getTinyDb(), false);
                return;
            }
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Applies the saved locale before any view is inflated, so inflated text uses it.
        LocaleHelper.INSTANCE.onAttach(this);

        // Inflate the layout and bind its views
        View view = getLayoutInflater().inflate(R.layout.test_layout, null, false);
        AppCompatImageView downBackBtn = (AppCompatImageView) requireView(view, R.id.downBackBtn);
        AppCompatImageView equalizerBtn = (AppCompatImageView) requireView(view, R.id.equalizerBtn);
        AppCompatImageView favouritesBtn = (AppCompatImageView) requireView(view, R.id.favouritesBtn);
        TextView fileArtist = (TextView) requireView(view, R.id.fileArtist);
        TextView fileCurrentTime = (TextView) requireView(view, R.id.fileCurrentTime);
        SeekBar fileSeekBar = (SeekBar) requireView(view, R.id.fileSeekBar);
        CircleImageView fileThumb = (CircleImageView) requireView(view, R.id.fileThumb);
        TextView fileTitle = (TextView) requireView(view, R.id.fileTitle);
        TextView fileTotalTime = (TextView) requireView(view, R.id.fileTotalTime);
        AppCompatImageView forwardBtn = (AppCompatImageView) requireView(view, R.id.forwardBtn);
        FrameLayout frameContainer = (FrameLayout) requireView(view, R.id.frameContainer);
        View includedAdView = requireView(view, R.id.includedAdView);
        ImageView adAppIcon = (ImageView) requireView(includedAdView, R.id.ad_app_icon);
        TextView adAttribute = (TextView) requireView(includedAdView, R.id.ad_attribute);
        TextView adBody = (TextView) requireView(includedAdView, R.id.ad_body);
        TextView adCallToAction = (TextView) requireView(includedAdView, R.id.ad_call_to_action);
        TextView adHeadline = (TextView) requireView(includedAdView, R.id.ad_headline);
        CardView appIconLayout = (CardView) requireView(includedAdView, R.id.appIconLayout);
        View includedShimmer = requireView(includedAdView, R.id.includedShimmer);
        androidx.fragment.app.AlbumsRowOrShimmerBinding shimmerBinding = androidx.fragment.app.AlbumsRowOrShimmerBinding.bindShimmer(includedShimmer);
        NativeAdView nativeAdView = (NativeAdView) requireView(includedAdView, R.id.nativeAdView);
        ConstraintLayout upperView = (ConstraintLayout) requireView(includedAdView, R.id.upperView);
        NativeAdLayoutBinding adBinding = new NativeAdLayoutBinding((ConstraintLayout) includedAdView,
                adAppIcon, adAttribute, adBody, adCallToAction, adHeadline, appIconLayout,
                shimmerBinding, nativeAdView, upperView);
        ConstraintLayout midView = (ConstraintLayout) requireView(view, R.id.midView);
        AppCompatImageView optionBtn = (AppCompatImageView) requireView(view, R.id.optionBtn);
        AppCompatImageView playBtn = (AppCompatImageView) requireView(view, R.id.playBtn);
        AppCompatImageView playNextTrackBtn = (AppCompatImageView) requireView(view, R.id.playNextTrackBtn);
        AppCompatImageView previousTrackBtn = (AppCompatImageView) requireView(view, R.id.previousTrackBtn);
        AppCompatImageView rewindBtn = (AppCompatImageView) requireView(view, R.id.rewindBtn);
        AppCompatImageView shuffleBtn = (AppCompatImageView) requireView(view, R.id.shuffleBtn);
        AppCompatImageView viewPlaylistBtn = (AppCompatImageView) requireView(view, R.id.viewPlaylistBtn);
        ConstraintLayout root = (ConstraintLayout) view;
        // binding must exist before updateSeekIcons, updateShuffleIcon and the listener setup
        // below, as they all write into its views.
        binding = new PlayerScreenBinding(root, downBackBtn, equalizerBtn, favouritesBtn, fileArtist,
                fileCurrentTime, fileSeekBar, fileThumb, fileTitle, fileTotalTime, forwardBtn,
                frameContainer, adBinding, midView, optionBtn, playBtn,
                playNextTrackBtn, previousTrackBtn, rewindBtn, shuffleBtn, viewPlaylistBtn);
        setContentView(root);

        // This activity is both the context and the listener, so flings reach onFling through
        // onTouchEvent.
        gestureDetector = new GestureDetector(this, this);
        updateSeekIcons();
        AppUtilsKt.makeStatusBarTransparent(this);
        updateShuffleIcon(false);

        // Check if opened from an intent with data
        Intent intent = getIntent();
        boolean hasIntentData = intent.getData() != null;

        // A data launch only sets the flag and runs initPlayback; the file read, service start,
        // observers, listeners and native ad below run only for launches without data.
        if (hasIntentData) {
            isOpenedFromIntent = true;
            initPlayback();
        } else {
            isOpenedFromIntent = false;

            // Retrieve file from intent
            // The file may be null. In that case listeners are skipped, flings are ignored, and
            // the service receives a null extra.
            FileToPlay fileToPlay = (FileToPlay) AppUtilsKt.getFileFromIntent(intent);
            currentFile = fileToPlay;

            // In drive mode the middle panel and the rewind, forward and option controls are
            // hidden, while play, track-skip and other buttons stay visible.
            if (fileToPlay != null && fileToPlay.isDriveMode()) {
                // Hide playback controls
                AppUtilsKt.hide(binding.midView);
                AppUtilsKt.hide(binding.rewindBtn);
                AppUtilsKt.hide(binding.forwardBtn);
                AppUtilsKt.hide(binding.optionBtn);
            }

            // The service is started before listeners are attached, and all of these read
            // currentFile set above.
            startServiceIfNeeded();
            observeViewModel();
            setClickListeners();
            showInterstitialAndBanner();
        }
    }

    // Looks up a child view the layout must contain, failing with its resource name
    private static View requireView(final View parent, final int id) {
        // Searches the parent's view tree for the ID and fails with its resource name when absent.
        final View child = ViewBindings.findChildViewById(parent, id);
        if (child == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public final boolean onDown(final MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onFling(final MotionEvent downEvent, final MotionEvent moveEvent, final float velocityX, final float velocityY) {
        // With no file the fling still counts as handled, so it does not fall through to the
        // default touch handling.
        final FileToPlay file = currentFile;
        if (file == null) return true;
        try {
            final float deltaY = moveEvent.getY() - downEvent.getY();
            final float deltaX = moveEvent.getX() - downEvent.getX();

            // The swipe must be mostly horizontal and pass both thresholds. Down at x=50 and up at
            // x=300 with 40 px of vertical travel and velocityX 800 gives deltaX 250, so it
            // passes; being positive, that rightward swipe asks for the previous track, and a
            // leftward one the next.
            if (Math.abs(deltaX) > Math.abs(deltaY)
                    && Math.abs(deltaX) > swipeMinDistance
                    && Math.abs(velocityX) > swipeMinVelocity) {
                if (deltaX > 0.0f) {
                    com.bumptech.glide.d_2.I(this, "Play_Previous_Track", file);
                } else {
                    com.bumptech.glide.d_2.I(this, "Play_Next_Track", file);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns true even when the swipe is too short or too slow, so every fling that reaches
        // here with a file counts as handled.
        return true;
    }

    @Override
    public final void onLongPress(final MotionEvent motionEvent) {
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // An intent marked isFromNotification is ignored, so reopening from the notification does
        // not add its Uri to the library again.
        if (intent != null) {
            if (!intent.getBooleanExtra("isFromNotification", false)) {
                handleIntentData(intent);
            }
        }
    }

    @Override
    public final boolean onScroll(final MotionEvent downEvent, final MotionEvent moveEvent, final float distanceX, final float distanceY) {
        return false;
    }

    @Override
    public final void onShowPress(final MotionEvent motionEvent) {
    }

    @Override
    public final boolean onSingleTapUp(final MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        // Gestures the detector reports as handled stop here; everything else, including the down
        // event that onDown leaves unclaimed, goes to the default Activity handling.
        if (gestureDetector.onTouchEvent(motionEvent)) {
            return true;
        }
        return super.onTouchEvent(motionEvent);
    }
}
