/*
 * Click handler shared by several player-screen buttons. The actionId fixed at construction picks
 * what happens: 0 plays or pauses, or starts the service. 1 closes the screen with a slide-down
 * exit, 2 opens an options sheet for the current song, and 3 toggles shuffle. 4 opens the
 * equalizer, and any other value opens a package list screen. Every branch reads its state from
 * the PlayerScreen it holds, so one class serves each of these buttons.
 */
package app.player.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.example.mp_test.others.models.FileToPlay;
import com.example.mp_test.views.activities.PackageOpenActivity;
import com.example.mp_test.views.activities.PlayerScreen;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.viewmodels.AdViewModel;
import app.library.EqualizerFragment;
import app.util.AppUtilsKt;
import ui.binding.FilesOptionsBinding;

import musicplayer.audioplayer.mp3.R;

public final class PlayerActionClickListener implements View.OnClickListener {
    /**
     * Branch selector; values other than 0 to 4 all reach the default branch.
     */
    public final int actionId;
    public final PlayerScreen screen;

    public PlayerActionClickListener(PlayerScreen screen, int actionId) {
        this.actionId = actionId;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                {
                    // Nothing happens when no song is loaded, so a tap before any track is set is
                    // ignored.
                    FileToPlay file = screen.currentFile;
                    if (file != null) {
                        // With the service running, the playPause string and the file go to d_2.I;
                        // otherwise the screen starts the player service instead.
                        if (AppUtilsKt.isServiceRunning(screen)) {
                            com.bumptech.glide.d_2.I(screen, "playPause", file);
                        } else {
                            screen.startPlayerService();
                        }
                    }
                    return;
                }
            case 1:
                {
                    screen.finish();
                    // Called right after finish so the closing uses nothing_transition for the
                    // incoming screen and bottom_down_transition for the leaving one, replacing
                    // the default animation.
                    screen.overridePendingTransition(R.anim.nothing_transition, R.anim.bottom_down_transition);
                    return;
                }
            case 2:
                {
                    // The sheet is built only when a song is loaded, because its thumbnail, title
                    // and artist are read from the current file.
                    if (screen.currentFile != null) {
                        FilesOptionsBinding sheetBinding = FilesOptionsBinding.inflate(screen.getLayoutInflater());
                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(
                                screen,
                                R.style.AppBottomSheetDialogTheme
                        );
                        bottomSheetDialog.setContentView(sheetBinding.getRoot());
                        // Glide loads the thumbnail into bottomEdge in the background and shows
                        // error_drawable_placeholder if loading fails.
                        Glide.with(screen).load(screen.currentFile.getFilesInfo().getTrackThumb())
                                .error(R.drawable.error_drawable_placeholder)
                                .into(sheetBinding.bottomEdge);

                        sheetBinding.rightEdge.setText(screen.currentFile.getFilesInfo().getSongTitle());
                        sheetBinding.topEdge.setText(screen.currentFile.getFilesInfo().getSongArtist());

                        AppUtilsKt.show(sheetBinding.btn7);

                        // Each option gets a label string and a left-side icon; the three zeros
                        // leave the top, right and bottom drawables empty.
                        sheetBinding.topRightCorner.setText(
                                screen.getResources().getString(R.string.playbackSpeed));
                        sheetBinding.topRightCorner
                                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_speed, 0, 0, 0);

                        sheetBinding.bottomRightCorner.setText(
                                screen.getResources().getString(R.string.sleepTimer));
                        sheetBinding.bottomRightCorner
                                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock2, 0, 0, 0);

                        sheetBinding.bottomLeftCorner.setText(
                                screen.getResources().getString(R.string.setAs));
                        sheetBinding.bottomLeftCorner
                                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ringtone2, 0, 0, 0);

                        sheetBinding.topLeftCornerSize.setText(
                                screen.getResources().getString(R.string.fastForward));
                        sheetBinding.topLeftCornerSize
                                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.fast_forward2, 0, 0, 0);

                        sheetBinding.topRightCornerSize.setText(
                                screen.getResources().getString(R.string.share));
                        sheetBinding.topRightCornerSize
                                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_share, 0, 0, 0);

                        sheetBinding.bottomRightCornerSize.setText(
                                screen.getResources().getString(R.string.feedback));
                        sheetBinding.bottomRightCornerSize
                                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_feedback2, 0, 0, 0);

                        sheetBinding.btn7.setText(
                                screen.getResources().getString(R.string.rateUs));
                        sheetBinding.btn7
                                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.rate_us, 0, 0, 0);

                        // The index is the only thing that tells the seven listeners apart, as
                        // they share one dialog and screen. The mapping is 0 playback speed, 1
                        // sleep timer, 2 set as, 3 feedback, 4 fast forward, 5 share and 6 rate
                        // us, which is not the order the labels are set above.
                        sheetBinding.topRightCorner.setOnClickListener(
                                new PlayerMenuClickListener(bottomSheetDialog, screen, 0)
                        );
                        sheetBinding.bottomRightCorner.setOnClickListener(
                                new PlayerMenuClickListener(bottomSheetDialog, screen, 1)
                        );
                        sheetBinding.bottomLeftCorner.setOnClickListener(
                                new PlayerMenuClickListener(bottomSheetDialog, screen, 2)
                        );
                        sheetBinding.bottomRightCornerSize.setOnClickListener(
                                new PlayerMenuClickListener(bottomSheetDialog, screen, 3)
                        );
                        sheetBinding.topLeftCornerSize.setOnClickListener(
                                new PlayerMenuClickListener(bottomSheetDialog, screen, 4)
                        );
                        sheetBinding.topRightCornerSize.setOnClickListener(
                                new PlayerMenuClickListener(bottomSheetDialog, screen, 5)
                        );
                        sheetBinding.btn7.setOnClickListener(
                                new PlayerMenuClickListener(bottomSheetDialog, screen, 6)
                        );

                        bottomSheetDialog.show();
                    }
                    return;
                }
            case 3:
                {
                    // Shuffle state lives in the TinyDb store. The icon is refreshed after the
                    // toggle, then allSongs is set to true so whatever observes it gets a new
                    // value.
                    AppUtilsKt.toggleShuffleMode(screen.getTinyDb());
                    screen.updateShuffleIcon(true);
                    AdViewModel viewModel = screen.getViewModel();
                    viewModel.repository.allSongs.setValue(Boolean.TRUE);
                    return;
                }
            case 4:
                {
                    // The equalizer is added on top in frameContainer under the tag
                    // lastOpenedFragment with an empty arguments bundle. Because of
                    // addToBackStack, the back button removes it again.
                    Fragment fragment = new EqualizerFragment();
                    fragment.setArguments(new Bundle());
                    FragmentManager fragmentManager = screen.getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(R.id.frameContainer, fragment, "lastOpenedFragment");
                    transaction.addToBackStack(null);
                    transaction.commit();
                    return;
                }
            default:
                {
                    // Opens PackageOpenActivity in listPlayer mode, titled with the nextToPlay
                    // string and with an empty thumbnail. It goes through the screen's
                    // permissionLauncher, so any result is delivered back to the screen.
                    Intent intent = new Intent(screen, PackageOpenActivity.class);
                    intent.putExtra("packageName", screen.getResources().getString(R.string.nextToPlay));
                    intent.putExtra("packageType", "listPlayer");
                    intent.putExtra("packageThumb", "");
                    screen.permissionLauncher.launch(intent);
                    return;
                }
        }
    }
}
