/*
 * Runs one bottom-sheet menu entry for a single track of a TracksFragment, with action choosing
 * the entry. The entries are: an interstitial ad with a PlayerLauncher, adding to a playlist,
 * setting as ringtone, two package-loading actions through FileActionHandler, and file details.
 * Each branch null-checks its captured values and dismisses the sheet before starting its work.
 * Action 0 dismisses and starts work only when AppUtilsKt.shouldProceed() returns true.
 */
package app.library;

import android.app.Activity;
import android.view.View;

import com.example.mp_test.data.appDB.FilesInfo;
import app.dialog.DialogHelper;
import app.util.AppUtilsKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.viewmodels.LibraryViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final int action;
    public final BottomSheetDialog bottomSheetDialog;
    public final Activity activity;
    public final FilesInfo fileInfo;
    public final TracksFragment owner;

    public BottomSheetClickListener(BottomSheetDialog bottomSheetDialog, TracksFragment owner, Activity activity, FilesInfo filesInfo, int action) {
        this.action = action;
        this.bottomSheetDialog = bottomSheetDialog;
        this.owner = owner;

        this.activity = activity;
        this.fileInfo = filesInfo;
    }

    /**
     * This shorter constructor is fixed to action 2, the ringtone entry, so callers do not pass a
     * selector.
     */
    public BottomSheetClickListener(BottomSheetDialog bottomSheetDialog, Activity activity, FilesInfo filesInfo, TracksFragment tracksFragment) {
      this.action = 2;
      this.bottomSheetDialog = bottomSheetDialog;

      this.activity = activity;
      this.fileInfo = filesInfo;
      this.owner = tracksFragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(fileInfo, "$fileInfo");
                // If shouldProceed() returns false, the click is ignored and the sheet stays open.
                if (AppUtilsKt.shouldProceed()) {
                    bottomSheetDialog.dismiss();
                    LibraryViewModel viewModel = owner.getViewModel();
                    boolean canRequestAds = owner.getPreferences().getBoolean("canRequestAds");
                    // The PlayerLauncher and the stored canRequestAds preference go to
                    // showInterstitialAd; this method does not start playback itself.
                    viewModel.repository.showInterstitialAd(activity, new PlayerLauncher(activity, fileInfo, 0), canRequestAds);
                }
                return;
            case 1: {
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(fileInfo, "$fileInfo");
                bottomSheetDialog.dismiss();
                owner.getDialogHelper().showAddToPlaylistDialog(activity, fileInfo, owner);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(fileInfo, "$fileInfo");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                bottomSheetDialog.dismiss();
                AppUtilsKt.setAsRingtone(activity, fileInfo, owner.getDialogHelper());
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(fileInfo, "$fileInfo");
                bottomSheetDialog.dismiss();
                LibraryViewModel viewModel = owner.getViewModel();
                // Cases 3 and 4 differ only in the mode given to FileActionHandler (1 or 2). In
                // both, the handler is passed to repository.loadPackages rather than run here.
                FileActionHandler task = new FileActionHandler(fileInfo, owner, activity, 1);
                viewModel.repository.loadPackages(task);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(fileInfo, "$fileInfo");
                bottomSheetDialog.dismiss();
                LibraryViewModel viewModel = owner.getViewModel();
                FileActionHandler task = new FileActionHandler(fileInfo, owner, activity, 2);
                viewModel.repository.loadPackages(task);
                return;
            }
            // default covers action 5 and any other unmatched value. The details dialog is shown
            // through the static DialogHelper.Companion; the getDialogHelper() call before it only
            // evaluates the getter.
            default: {
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(fileInfo, "$fileInfo");
                bottomSheetDialog.dismiss();
                owner.getDialogHelper().getClass();
                DialogHelper.Companion.showFileDetailsDialog(activity, fileInfo);
                return;
            }
        }
    }


}
