/*
 * Drives a five-band equalizer screen and the audio effects shared through the static fields of
 * EqualizerState (the equalizer, bassBoost, presetReverb, audioSessionId and boosterEnabled).
 * onCreateView checks that every required view exists and builds BoosterBinding, and onViewCreated
 * hands further setup to an ActivityCallback. setupSeekBars links the five layout seek bars to the
 * equalizer bands, and applyPreset loads a built-in preset into those same bars; both map a band
 * level to progress by subtracting the range minimum. Effects are created on the current audio
 * session only when audioSessionId is nonzero, and they are reused while EqualizerState still
 * holds them. Settings are saved as Gson JSON under "boosterValues". onDestroy either saves them,
 * or, when toggleSwitch is unchecked, releases every effect and clears the stored state.
 */
package app.library;

import android.app.Activity;
import android.content.res.Resources;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import k6.EqualizerState;
import app.callbacks.ActivityCallback;
import com.example.mp_test.others.booster.AnalogController;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper;
import ui.binding.BoosterBinding;
import model.BoosterSettings;
import musicplayer.audioplayer.mp3.R;
import app.ads2.AppPreferences;
import app.player.PreferenceStoreFactory;
import app.util.AppUtilsKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Every loop and array in the class covers indices 0 to 4, so the per-band arrays, the seek bars
 * and equalizer bands 0 to 4 stay in step by index.
 */
public final class EqualizerFragment extends Fragment {

    public static final int BASE_INDEX = 0;

    /**
     * Set only when onCreateView finds every required view. onDestroy, saveBoosterValues and
     * updateButtonStates read it without a null check, so they need onCreateView to have
     * completed.
     */
    public BoosterBinding binding;
    /**
     * Per-band values as floats. setupSeekBars fills them from seekValues, and applyPreset
     * overwrites them with each preset level minus the range minimum. The array stays null until
     * setupSeekBars gets past its audio-session check.
     */
    public float[] points;
    /**
     * Built on the first getPreferences call. SYNCHRONIZED mode makes threads that race on that
     * first call wait for and share one instance.
     */
    public final kotlin.Lazy preferencesLazy =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferenceStoreFactory(this, 16));

    /**
     * Uses NONE mode, so there is no locking; read it from one thread only, such as the main
     * thread.
     */
    public final kotlin.Lazy viewModelLazy;
    /**
     * Every call returns the single instance held by preferencesLazy. The cast is checked at run
     * time, so the factory must produce an AppPreferences.
     */
    public final AppPreferences getPreferences() {
        return (AppPreferences) this.preferencesLazy.getValue();
    }


    /**
     * Raw band levels read back by applyPreset. Unlike points and the seek bar progress, they are
     * not offset by the range minimum.
     */
    public final int[] bandLevels = new int[5];
    public short bassStrength = -1;
    public short reverbPreset = -1;
    /**
     * Last progress per band. setupSeekBars copies the restored progress here, saveBoosterValues
     * stores this array, and on reset it is zeroed in place.
     */
    public final int[] progressValues;
    /**
     * Serialized unchanged by saveBoosterValues; the reset path does not clear it.
     */
    public final int[] bandValues;

    /**
     * Holds the layout's five band bars once setupSeekBars has run past its session check.
     * applyPreset reads the bars by band index, so until then its entries are null.
     */
    public final SeekBar[] seekBars;


    public EqualizerFragment() { 
        // The provider and factory only go into the lazy holder, so nothing is built until
        // viewModelLazy is first read.
        final ActivityProvider provider = new ActivityProvider(this, 3);
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProviderLambda(this, provider, 3));
        this.progressValues = new int[]{0, 0, 0, 0, 0};
        this.bandValues = new int[]{0, 0, 0, 0, 0};
        this.seekBars = new SeekBar[5];
    }


    // Turns every audio effect off without releasing it
    public static void disableEffects() {
        // The effect references stay in EqualizerState. setupSeekBars and applyPreset therefore
        // find a non-null equalizer and reuse it instead of building a new one.
        EqualizerState.boosterEnabled = false;
        AudioEffect equalizer = EqualizerState.equalizer;
        if (equalizer != null) {
            equalizer.setEnabled(false);
        }
        AudioEffect bassBoost = EqualizerState.bassBoost;
        if (bassBoost != null) {
            bassBoost.setEnabled(false);
        }
        // presetReverb is held in a variable named virtualizer. Each effect is null-checked on its
        // own, so any mix of the three may exist.
        AudioEffect virtualizer = EqualizerState.presetReverb;
        if (virtualizer != null) {
            virtualizer.setEnabled(false);
        }
    }


    @Override
    public final View onCreateView(
        LayoutInflater inflater,
        ViewGroup container, 
        Bundle savedInstanceState
    ) {
        // With attachToRoot false, container only supplies layout parameters; the fragment's host
        // attaches the returned root itself.
        View bindingView = inflater.inflate(R.layout.fragment_equalizer, container, false);
        // id always holds the view about to be looked up. When a lookup returns null, the nesting
        // falls through to the end of the method, which reports that id.
        int id = R.id.adView;
        // This lookup only proves adView exists. The variable is reused later for
        // equalizerContainer.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(bindingView, R.id.adView);
        if (constraintLayout != null) {
            id = R.id.adView_container;
            FrameLayout adView_container = 
                    (FrameLayout) ViewBindings.findChildViewById(bindingView, R.id.adView_container);
            if (adView_container != null) {
                id = R.id.backBtn;
                AppCompatImageView backBtn =
                        (AppCompatImageView) ViewBindings.findChildViewById(bindingView, R.id.backBtn);
                if (backBtn != null) {
                    id = R.id.controller3D;
                    AnalogController controller3D = 
                            (AnalogController) ViewBindings.findChildViewById(bindingView, R.id.controller3D);
                    if (controller3D != null) {
                        id = R.id.controllerBass;
                        AnalogController controllerBass =
                                (AnalogController) ViewBindings.findChildViewById(bindingView, R.id.controllerBass);
                        if (controllerBass != null) {
                            id = R.id.defaultsEqualizersRecycler;
                            LinearLayout defaultsEqualizersRecycler = 
                                    (LinearLayout) ViewBindings.findChildViewById(bindingView, R.id.defaultsEqualizersRecycler);
                            if (defaultsEqualizersRecycler != null) {
                                id = R.id.equalizerBaseViews;
                                LinearLayout equalizerBaseViews = 
                                        (LinearLayout) ViewBindings.findChildViewById(bindingView, R.id.equalizerBaseViews);
                                if (equalizerBaseViews != null) {
                                    id = R.id.equalizerContainer;
                                    constraintLayout = 
                                            (ConstraintLayout) ViewBindings.findChildViewById(bindingView, R.id.equalizerContainer);
                                    if (constraintLayout != null) {
                                        id = R.id.equalizerDBViews;
                                        LinearLayout equalizerDBViews = 
                                                (LinearLayout) ViewBindings.findChildViewById(bindingView, R.id.equalizerDBViews);
                                        if (equalizerDBViews != null) {
                                            id = R.id.equalizerSwitch;
                                            SwitchCompat equalizerSwitch = 
                                                    (SwitchCompat) ViewBindings.findChildViewById(bindingView, R.id.equalizerSwitch);
                                            if (equalizerSwitch != null) {
                                                id = R.id.hiphop;
                                                TextView hiphop = 
                                                        (TextView) ViewBindings.findChildViewById(bindingView, R.id.hiphop);
                                                if (hiphop != null) {
                                                    id = R.id.includedShimmer;
                                                    View includedShimmer = ViewBindings.findChildViewById(bindingView, R.id.includedShimmer);
                                                    if (includedShimmer != null) {
                                                        // The included shimmer layout gets its own binding
                                                        // object, and BoosterBinding holds that object
                                                        // rather than the raw view.
                                                        androidx.fragment.app.AlbumsRowOrShimmerBinding shimmerBinding =
                                                                androidx.fragment.app.AlbumsRowOrShimmerBinding.bindShimmer(includedShimmer);
                                                        id = R.id.jazz;
                                                        TextView jazz = (TextView) ViewBindings.findChildViewById(bindingView, R.id.jazz);
                                                        if (jazz != null) {
                                                            id = R.id.lastView;
                                                            LinearLayout lastView = 
                                                                    (LinearLayout) ViewBindings.findChildViewById(bindingView, R.id.lastView);
                                                            if (lastView != null) {
                                                                id = R.id.normal;
                                                                TextView normal = (TextView) ViewBindings.findChildViewById(bindingView, R.id.normal);
                                                                if (normal != null) {
                                                                    // The layout's root must be a ConstraintLayout.
                                                                    // Otherwise this cast throws ClassCastException
                                                                    // instead of the missing-view error below.
                                                                    ConstraintLayout rootLayout = (ConstraintLayout) bindingView;
                                                                    id = R.id.pop;
                                                                    TextView pop = (TextView) ViewBindings.findChildViewById(bindingView, R.id.pop);
                                                                    if (pop != null) {
                                                                        id = R.id.seekBar1;
                                                                        VerticalSeekBar seekBar1 = 
                                                                                (VerticalSeekBar) ViewBindings.findChildViewById(bindingView, R.id.seekBar1);
                                                                        if (seekBar1 != null) {
                                                                            id = R.id.seekBar2;
                                                                            VerticalSeekBar seekBar2 = 
                                                                                    (VerticalSeekBar) ViewBindings.findChildViewById(bindingView, R.id.seekBar2);
                                                                            if (seekBar2 != null) {
                                                                                id = R.id.seekBar3;
                                                                                VerticalSeekBar seekBar3 = 
                                                                                        (VerticalSeekBar) ViewBindings.findChildViewById(bindingView, R.id.seekBar3);
                                                                                if (seekBar3 != null) {
                                                                                    id = R.id.seekBar4;
                                                                                    VerticalSeekBar seekBar4 = 
                                                                                            (VerticalSeekBar) ViewBindings.findChildViewById(bindingView, R.id.seekBar4);
                                                                                    if (seekBar4 != null) {
                                                                                        id = R.id.seekBar5;
                                                                                        VerticalSeekBar seekBar5 = 
                                                                                                (VerticalSeekBar) ViewBindings.findChildViewById(bindingView, R.id.seekBar5);
                                                                                        if (seekBar5 != null) {
                                                                                            id = R.id.textView1;
                                                                                            TextView textView1 = 
                                                                                                    (TextView) ViewBindings.findChildViewById(bindingView, R.id.textView1);
                                                                                            if (textView1 != null) {
                                                                                                id = R.id.textView2;
                                                                                                TextView textView2 = 
                                                                                                        (TextView) ViewBindings.findChildViewById(bindingView, R.id.textView2);
                                                                                                if (textView2 != null) {
                                                                                                    id = R.id.textView3;
                                                                                                    TextView textView3 = 
                                                                                                            (TextView) ViewBindings.findChildViewById(bindingView, R.id.textView3);
                                                                                                    if (textView3 != null) {
                                                                                                        id = R.id.textView4;
                                                                                                        TextView textView4 =
                                                                                                                (TextView) ViewBindings.findChildViewById(bindingView, R.id.textView4);
                                                                                                        if (textView4 != null) {
                                                                                                            id = R.id.textView5;
                                                                                                            TextView textView5 = 
                                                                                                                    (TextView) ViewBindings.findChildViewById(bindingView, R.id.textView5);
                                                                                                            if (textView5 != null) {
                                                                                                                id = R.id.title;
                                                                                                                TextView title = 
                                                                                                                        (TextView) ViewBindings.findChildViewById(bindingView, R.id.title);
                                                                                                                if (title != null) {
                                                                                                                    id = R.id.view;
                                                                                                                    View view = ViewBindings.findChildViewById(bindingView, R.id.view);
                                                                                                                    if (view != null) {
                                                                                                                        id = R.id.view1;
                                                                                                                        VerticalSeekBarWrapper view1 = 
                                                                                                                                (VerticalSeekBarWrapper) ViewBindings.findChildViewById(bindingView, R.id.view1);
                                                                                                                        if (view1 != null) {
                                                                                                                            id = R.id.view2;
                                                                                                                            VerticalSeekBarWrapper view2 = 
                                                                                                                                    (VerticalSeekBarWrapper) ViewBindings.findChildViewById(bindingView, R.id.view2);
                                                                                                                            if (view2 != null) {
                                                                                                                                id = R.id.view3;
                                                                                                                                VerticalSeekBarWrapper view3 =
                                                                                                                                        (VerticalSeekBarWrapper) ViewBindings.findChildViewById(bindingView, R.id.view3);
                                                                                                                                if (view3 != null) {
                                                                                                                                    id = R.id.view4;
                                                                                                                                    VerticalSeekBarWrapper view4 = 
                                                                                                                                            (VerticalSeekBarWrapper) ViewBindings.findChildViewById(bindingView, R.id.view4);
                                                                                                                                    if (view4 != null) {
                                                                                                                                        id = R.id.view5;
                                                                                                                                        VerticalSeekBarWrapper view5 = 
                                                                                                                                                (VerticalSeekBarWrapper) ViewBindings.findChildViewById(bindingView, R.id.view5);
                                                                                                                                        if (view5 != null) {
                                                                                                                                            // Only some of the views found above go into
                                                                                                                                            // BoosterBinding. The others are still required,
                                                                                                                                            // because if any of them is absent, control never
                                                                                                                                            // reaches this point.
                                                                                                                                            binding = 
                                                                                                                                                    new BoosterBinding(
                                                                                                                                                            rootLayout, 
                                                                                                                                                            adView_container, 
                                                                                                                                                            backBtn, 
                                                                                                                                                            controller3D, 
                                                                                                                                                            controllerBass, 
                                                                                                                                                            equalizerSwitch, 
                                                                                                                                                            hiphop, 
                                                                                                                                                            shimmerBinding, 
                                                                                                                                                            jazz, 
                                                                                                                                                            normal, 
                                                                                                                                                            pop, 
                                                                                                                                                            view
                                                                                                                                                    );
                                                                                                                                            // This is the only successful exit. Reaching the
                                                                                                                                            // code after the nesting means exactly one lookup
                                                                                                                                            // returned null.
                                                                                                                                            return rootLayout;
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
     
        // getResourceName turns the last attempted id into its full package:type/entry name. For
        // example, if the seekBar3 lookup failed, the message names the seekBar3 entry.
        Resources resources = bindingView.getResources();
        String resourceName = resources.getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() { 
        // binding still holds the views from onCreateView, so the switch state read below is its
        // last state on screen.
        super.onDestroy();
        // When the switch is on, current values are saved and the effects keep running in
        // EqualizerState. When it is off, values are saved as reset and every effect is released.
        if (this.binding.toggleSwitch.isChecked()) {
            this.saveBoosterValues(false);
        } else {
            // reset=true zeros progressValues in place and writes 0 for the left and right values.
            this.saveBoosterValues(true);
            // The effect is disabled, then released, then the static field is set to null. release
            // frees the native effect, so the instance must not be used again. The null makes
            // setupSeekBars and applyPreset build a fresh Equalizer on the next use.
            if (EqualizerState.equalizer != null) {
                AudioEffect equalizer = EqualizerState.equalizer;
                equalizer.setEnabled(false);
                equalizer = EqualizerState.equalizer;
                equalizer.release();
                EqualizerState.equalizer = null;
            }

            // The same disable, release and null sequence is applied to bassBoost and then to
            // presetReverb.
            if (EqualizerState.bassBoost != null) {
                AudioEffect bassBoost = EqualizerState.bassBoost;
                bassBoost.setEnabled(false);
                bassBoost = EqualizerState.bassBoost;
                bassBoost.release();
                EqualizerState.bassBoost = null;
            }

            if (EqualizerState.presetReverb != null) {
                AudioEffect virtualizer = EqualizerState.presetReverb;
                virtualizer.setEnabled(false);
                virtualizer = EqualizerState.presetReverb;
                virtualizer.release();
                EqualizerState.presetReverb = null;
            }

            // boosterButtons is written through putInt with the value 0, leaving the stored button
            // state at zero.
            AppPreferences preferences = this.getPreferences();
            preferences.putInt(0, "boosterButtons");
            // This removal is queued after the JSON that saveBoosterValues(true) just wrote, and
            // SharedPreferences edits apply in order, so the boosterValues key ends up absent.
            preferences.prefs.edit().remove("boosterValues").apply();
        }

    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup that needs the host Activity is handed to runWhenAttached as an ActivityCallback
        // bound to this fragment, instead of running inline here.
        AppUtilsKt.runWhenAttached(this, (kotlin.jvm.functions.Function1) new ActivityCallback(this, 5));
    }


    /**
     * progress and seekValues must each have at least five entries. progress[i] is the bar
     * position (level minus range minimum), and seekValues[i] goes into points.
     */
    public final void setupSeekBars(final Activity activity, int[] progress, int[] seekValues) {
        boolean trackChanged = EqualizerState.trackChanged;
        if (EqualizerState.audioSessionId == 0) return; // Cannot create an equalizer without an audio session
        // A new array replaces points on every call that passes the session check.
        this.points = new float[5];
        // Created lazily with priority 0 on the current session. It is reused if disableEffects or
        // an earlier call left one in place.
        if (EqualizerState.equalizer == null)
            EqualizerState.equalizer = new Equalizer(0, EqualizerState.audioSessionId);
        Equalizer equalizer = EqualizerState.equalizer;
        // getBandLevelRange returns {min, max} in millibels, and each bar's scale starts at min,
        // so progress = level - min. For a range of -1500 to 1500, the max is 3000 and progress
        // 1500 means a flat band at 0.
        short minEQLevel = equalizer.getBandLevelRange()[0];
        equalizer = EqualizerState.equalizer;
        short maxEQLevel = equalizer.getBandLevelRange()[1];
        // Bind each of the five band seek bars of the layout
        for (short numberOfSeekBars = 0; numberOfSeekBars < 5; numberOfSeekBars = (short) (numberOfSeekBars + 1)) {
            short index = numberOfSeekBars;
            // The new SeekBar is only a placeholder. Cases 0 to 4 replace it with the layout bar,
            // and default is never reached because the index stays below 5.
            SeekBar seekBar = new SeekBar(activity);
            View foundView;
            switch (numberOfSeekBars) {
                case 0:
                    foundView = requireView().findViewById(R.id.seekBar1);
                    seekBar = (SeekBar) foundView;
                    break;
                case 1:
                    foundView = this.requireView().findViewById(R.id.seekBar2);
                    seekBar = (SeekBar) foundView;
                    break;
                case 2:
                    foundView = this.requireView().findViewById(R.id.seekBar3);
                    seekBar = (SeekBar) foundView;
                    break;
                case 3:
                    foundView = this.requireView().findViewById(R.id.seekBar4);
                    seekBar = (SeekBar) foundView;
                    break;
                case 4:
                    foundView = this.requireView().findViewById(R.id.seekBar5);
                    seekBar = (SeekBar) foundView;
                    break;
                default:
                    break;
            }
            this.seekBars[numberOfSeekBars] = seekBar;
            SeekBar currentSeekBar = this.seekBars[numberOfSeekBars];
            // setId replaces the layout ID with the band index 0 to 4. After that, the
            // R.id.seekBarN lookups above only find these bars on the first call against this
            // view.
            currentSeekBar.setId(numberOfSeekBars);
            currentSeekBar = this.seekBars[numberOfSeekBars];
            // max is set before setProgress, so a restored progress above the default max of 100
            // is not clamped.
            currentSeekBar.setMax(maxEQLevel - minEQLevel);
       
            // The band's stored value is kept as a float in points, separate from the bar's
            // progress.
            this.points[numberOfSeekBars] = seekValues[index];
            currentSeekBar = this.seekBars[numberOfSeekBars];
            // setProgress runs before the listener is attached, so restoring the saved position
            // does not notify the new listener.
            currentSeekBar.setProgress(progress[numberOfSeekBars]);
            this.progressValues[numberOfSeekBars] = progress[numberOfSeekBars];
            // The listener gets the band index and the same minEQLevel offset used to build the
            // scale, along with this fragment and the activity.
            EqualizerSeekBarListener listener =
                    new EqualizerSeekBarListener(
                            index, 
                            minEQLevel, 
                            this, 
                            activity
                    );
            currentSeekBar.setOnSeekBarChangeListener(listener);
        }

    }


    /**
     * Builds a BoosterSettings snapshot and stores it as JSON. With reset=true, the stored
     * progress, left and right values are all zero, while bandValues keeps its contents.
     */
    public final void saveBoosterValues(boolean reset) {
        BoosterSettings settings = new BoosterSettings();
        // progress refers to the same array as progressValues, so the zeroing below also changes
        // what is stored; reset stores [0,0,0,0,0].
        int[] progress = this.progressValues;
        if (reset) {
            for(int i = 0; i < 5; ++i) {
               this.progressValues[i] = 0;
            }
        }

        int[] bands = this.bandValues;
        settings.bandValues = bands;
        // Controller progress is narrowed to short. When reset is false, both controllers are
        // read, so binding must already be set.
        settings.rightValue = (short)(reset ? 0 : this.binding.rightController.getProgress());
        settings.leftValue = (short)(reset ? 0 : this.binding.leftController.getProgress());
        settings.progressValues = progress;
        AppPreferences preferences = this.getPreferences();
        // Gson serializes the fields of BoosterSettings. The JSON replaces any earlier value under
        // boosterValues, and apply() writes it to disk in the background.
        com.google.gson.Gson gson = new com.google.gson.Gson();
        String json = gson.toJson(settings);
        preferences.prefs.edit().putString("boosterValues", json).apply();
    }


    /**
     * presetIndex is one-based: 0 returns with no change, and N selects equalizer preset N-1. For
     * example, 3 leads to usePreset(2).
     */
    public final void applyPreset(Activity activity, int presetIndex) {
        if (presetIndex == 0) return;
        try {
            // With no audio session, no equalizer can be built. The user sees the noMediaPlaying
            // toast and nothing changes.
            if (EqualizerState.audioSessionId == 0) {
                String message = activity.getResources().getString(R.string.noMediaPlaying);
                AppUtilsKt.showToast(activity, message);
            } else {
                if (EqualizerState.equalizer == null)
                    EqualizerState.equalizer = new Equalizer(0, EqualizerState.audioSessionId);
                Equalizer equalizer = EqualizerState.equalizer;
                // usePreset sets every band level at once. A preset number the device does not
                // offer throws, and the catch below handles it.
                equalizer.usePreset((short) (presetIndex - 1));
                equalizer = EqualizerState.equalizer;
                short minEQLevel = equalizer.getBandLevelRange()[0];
                // For each bar, progress = band level - min; for example, a level of 300 with min
                // -1500 gives 1800. points gets the same offset value, and bandLevels gets the raw
                // level.
                for (int i = 0; i < 5; i++) {
                    ProgressBar bar = this.seekBars[i];
                    equalizer = EqualizerState.equalizer;
                    short index = (short) i;
                    int level = equalizer.getBandLevel(index) - minEQLevel;
                    // If the value changes, setProgress notifies the listener installed by
                    // setupSeekBars.
                    bar.setProgress(level);
                    this.points[i] = equalizer.getBandLevel(index) - minEQLevel;
                    this.bandLevels[i] = equalizer.getBandLevel(index);
                }
            }
        } catch (Exception e) {
            // Any failure shows the errorBoostMessage toast. That includes building the Equalizer,
            // an unknown preset, or a seekBars entry or points still being null. Bars updated
            // before the failure keep their new progress.
            String message = activity.getResources().getString(R.string.errorBoostMessage);
            AppUtilsKt.showToast(activity, message);
        }
    }


    // Highlights the selected preset button and resets the others
    public final void updateButtonStates(int selectedView) {
        // 0 removes the highlight from all four views. Values 1 to 4 select unitText, valueText,
        // titleText and statusText in that order, using whiteOnly text on the selected background.
        // Any other value changes nothing. requireContext throws IllegalStateException if the
        // fragment is not attached.
        switch(selectedView) {
            case 0:
                this.binding.unitText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.dark_blue));
                this.binding.valueText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.dark_blue));
                this.binding.titleText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.dark_blue));
                this.binding.statusText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.dark_blue));
                this.binding.unitText.setBackgroundResource(R.drawable.square_btns_bg);
                this.binding.valueText.setBackgroundResource(R.drawable.square_btns_bg);

                this.binding.titleText.setBackgroundResource(R.drawable.square_btns_bg);
                this.binding.statusText.setBackgroundResource(R.drawable.square_btns_bg);
                break;

            case 1:
                this.binding.unitText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.whiteOnly));
                this.binding.valueText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.dark_blue));
                this.binding.titleText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.dark_blue));
                this.binding.statusText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.dark_blue));
                this.binding.unitText.setBackgroundResource(R.drawable.square_btns_bg_selected);
                this.binding.valueText.setBackgroundResource(R.drawable.square_btns_bg);

                this.binding.titleText.setBackgroundResource(R.drawable.square_btns_bg);
                this.binding.statusText.setBackgroundResource(R.drawable.square_btns_bg);
                break;
            case 2:
                this.binding.unitText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.dark_blue));
                this.binding.valueText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.whiteOnly));
                this.binding.titleText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.dark_blue));
                this.binding.statusText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.dark_blue));
                this.binding.unitText.setBackgroundResource(R.drawable.square_btns_bg);
                this.binding.valueText.setBackgroundResource(R.drawable.square_btns_bg_selected);
                this.binding.titleText.setBackgroundResource(R.drawable.square_btns_bg);
                this.binding.statusText.setBackgroundResource(R.drawable.square_btns_bg);
                break;

           case 3:
               this.binding.unitText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.dark_blue));
               this.binding.valueText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.dark_blue));
               this.binding.titleText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.whiteOnly));
               this.binding.statusText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.dark_blue));
               this.binding.unitText.setBackgroundResource(R.drawable.square_btns_bg);
               this.binding.valueText.setBackgroundResource(R.drawable.square_btns_bg);
               this.binding.titleText.setBackgroundResource(R.drawable.square_btns_bg_selected);
               this.binding.statusText.setBackgroundResource(R.drawable.square_btns_bg);
               break;
           case 4:
               this.binding.unitText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.dark_blue));
               this.binding.valueText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.dark_blue));
               this.binding.titleText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.dark_blue));
               this.binding.statusText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.whiteOnly));
               this.binding.unitText.setBackgroundResource(R.drawable.square_btns_bg);
               this.binding.valueText.setBackgroundResource(R.drawable.square_btns_bg);
               this.binding.titleText.setBackgroundResource(R.drawable.square_btns_bg);
               this.binding.statusText.setBackgroundResource(R.drawable.square_btns_bg_selected);
               
        }
    }

}
