/*
 * Holds the player screen's views as final fields, set once by the constructor, with getRoot
 * returning the layout root. Seven views carry a second field name, and the favourites button
 * carries two more. Each alias is filled from the same parameter, so every name for a view refers
 * to one object, and a change made through one name is seen through all of them.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import layouts.NativeAdLayoutBinding;

/**
 * Views of the player screen (test_layout), bound by PlayerScreen.onCreate. The callbacks read some
 * of them under a second name, which holds the same view.
 */
public final class PlayerScreenBinding {
    public final ConstraintLayout root;
    /**
     * These nine buttons have one name each; their constructor parameters are spread through an
     * alphabetical list, not given in this order.
     */
    public final AppCompatImageView downBackBtn, equalizerBtn, forwardBtn, optionBtn, rewindBtn, shuffleBtn,
            previousTrackBtn, playNextTrackBtn, viewPlaylistBtn;
    public final AppCompatImageView favouritesBtn, playerIcon, favouriteIcon;
    public final AppCompatImageView playBtn, playPauseButton;
    public final TextView fileArtist, songArtist;
    public final TextView fileTitle, songTitle;
    public final TextView fileCurrentTime, currentTimeText;
    public final TextView fileTotalTime, durationText;
    public final SeekBar fileSeekBar, seekBar;
    public final CircleImageView fileThumb, thumbnail;
    public final FrameLayout frameContainer;
    public final NativeAdLayoutBinding includedAdView;
    public final ConstraintLayout midView;

    /**
     * After root, the parameters run in alphabetical order of the main names. Twenty-one views are
     * passed, and the aliases are not. Most of them are AppCompatImageView, so a swapped pair
     * compiles and binds the wrong button.
     */
    public PlayerScreenBinding(ConstraintLayout root, AppCompatImageView downBackBtn, AppCompatImageView equalizerBtn,
            AppCompatImageView favouritesBtn, TextView fileArtist, TextView fileCurrentTime, SeekBar fileSeekBar,
            CircleImageView fileThumb, TextView fileTitle, TextView fileTotalTime, AppCompatImageView forwardBtn,
            FrameLayout frameContainer, NativeAdLayoutBinding includedAdView, ConstraintLayout midView,
            AppCompatImageView optionBtn, AppCompatImageView playBtn, AppCompatImageView playNextTrackBtn,
            AppCompatImageView previousTrackBtn, AppCompatImageView rewindBtn, AppCompatImageView shuffleBtn,
            AppCompatImageView viewPlaylistBtn) {
        this.root = root;
        this.downBackBtn = downBackBtn;
        this.equalizerBtn = equalizerBtn;
        // favouritesBtn, playerIcon and favouriteIcon are one image view; setting an image through
        // any of them changes the button.
        this.favouritesBtn = this.playerIcon = this.favouriteIcon = favouritesBtn;
        this.fileArtist = this.songArtist = fileArtist;
        this.fileCurrentTime = this.currentTimeText = fileCurrentTime;
        // seekBar and fileSeekBar are one SeekBar, so progress set through one name is read back
        // through the other.
        this.fileSeekBar = this.seekBar = fileSeekBar;
        this.fileThumb = this.thumbnail = fileThumb;
        this.fileTitle = this.songTitle = fileTitle;
        this.fileTotalTime = this.durationText = fileTotalTime;
        this.forwardBtn = forwardBtn;
        this.frameContainer = frameContainer;
        // includedAdView is a binding, not a view; the ad block's views are reached through its
        // fields.
        this.includedAdView = includedAdView;
        this.midView = midView;
        this.optionBtn = optionBtn;
        this.playBtn = this.playPauseButton = playBtn;
        this.playNextTrackBtn = playNextTrackBtn;
        this.previousTrackBtn = previousTrackBtn;
        this.rewindBtn = rewindBtn;
        this.shuffleBtn = shuffleBtn;
        this.viewPlaylistBtn = viewPlaylistBtn;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
