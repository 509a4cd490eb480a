/*
 * Holds the home screen's views in final fields, each set once by the constructor, and exposes the
 * root through getRoot. Five views are stored under two names each. Code written against either
 * name therefore reaches the same object, and nothing has to keep the names in step.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of activity_home_screen, looked up by HomeScreen.onCreate. The recently played card is
 * also read under the names the home observers use (albumView, titleView, thumbnailView,
 * progressBar, playPauseButton), and the pager as viewPager.
 */
public final class HomeScreenBinding {
    public final ConstraintLayout rootView;
    /**
     * Each line that declares two names pairs a field that has a constructor parameter with an
     * alias filled from that parameter.
     */
    public final TextView albumName, albumView;
    public final LinearLayout favouritesBtn;
    public final SeekBar fileSeekBar, progressBar;
    public final CircleImageView filesThumb, thumbnailView;
    public final FrameLayout frameContainer;
    public final LinearLayout recentBtn;
    public final TextView recentFilesTitle, titleView;
    public final AppCompatImageView recentPlayPauseButton, playPauseButton;
    public final ConstraintLayout recentView;
    public final CardView recentlyPlayedTrackView;
    public final AppCompatTextView searchBtn;
    public final AppCompatImageView settingsBtn;
    public final TabLayout tabLayout;
    public final ViewPager tabViewpager, viewPager;

    /**
     * Takes fifteen parameters, one per distinct view; the aliases are not passed. Several
     * parameters share a type (two LinearLayouts, two AppCompatImageViews, two TextViews), so
     * swapped arguments would compile and bind the wrong view.
     */
    public HomeScreenBinding(ConstraintLayout rootView, TextView albumName, LinearLayout favouritesBtn, SeekBar fileSeekBar,
                             CircleImageView filesThumb, FrameLayout frameContainer, LinearLayout recentBtn,
                             TextView recentFilesTitle, AppCompatImageView recentPlayPauseButton, ConstraintLayout recentView,
                             CardView recentlyPlayedTrackView, AppCompatTextView searchBtn, AppCompatImageView settingsBtn,
                             TabLayout tabLayout, ViewPager tabViewpager) {
        this.rootView = rootView;
        this.albumName = this.albumView = albumName;
        this.favouritesBtn = favouritesBtn;
        // For example, progressBar.setProgress moves fileSeekBar too, because both fields hold one
        // SeekBar.
        this.fileSeekBar = this.progressBar = fileSeekBar;
        this.filesThumb = this.thumbnailView = filesThumb;
        this.frameContainer = frameContainer;
        this.recentBtn = recentBtn;
        this.recentFilesTitle = this.titleView = recentFilesTitle;
        this.recentPlayPauseButton = this.playPauseButton = recentPlayPauseButton;
        this.recentView = recentView;
        this.recentlyPlayedTrackView = recentlyPlayedTrackView;
        this.searchBtn = searchBtn;
        this.settingsBtn = settingsBtn;
        this.tabLayout = tabLayout;
        // viewPager and tabViewpager are the same pager, so changing the page through either name
        // changes it for both.
        this.tabViewpager = this.viewPager = tabViewpager;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
