/*
 * Runs one option of a track's bottom sheet for a fixed file. The action number set at
 * construction picks among playing the file, the add-to-playlist dialog, the ringtone helper, a
 * repository call carrying a TrackActionCallback for delete or rename, and the details dialog.
 */
package callbacks;

import android.view.View;

import com.example.mp_test.data.appDB.FilesInfo;
import com.example.mp_test.views.activities.PackageOpenActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.dialog.DialogHelper;
import app.player.callbacks.TrackActionCallback;
import app.util.AppUtilsKt;

/**
 * The rows of PackageOpenActivity's track options sheet, the twin of the tracks list's
 * BottomSheetClickListener: 0 play, 1 add to a playlist, 2 set as ringtone, 3 delete, 4 rename,
 * anything else the file details. Each closes the sheet first.
 */
public final class SheetOptionClickListener implements View.OnClickListener {
    private final BottomSheetDialog dialog;
    private final PackageOpenActivity activity;
    private final FilesInfo file;
    private final int action;

    public SheetOptionClickListener(BottomSheetDialog dialog, PackageOpenActivity activity, FilesInfo file, int action) {
        this.dialog = dialog;
        this.activity = activity;
        this.file = file;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Dismissed before the action, so the sheet is closed even when the action throws or opens
        // another dialog.
        dialog.dismiss();
        switch (action) {
            case 0:
                activity.onSongChosen(file);
                return;
            case 1:
                activity.getDialog().showAddToPlaylistDialog(activity, file, activity);
                return;
            case 2:
                AppUtilsKt.setAsRingtone(activity, file, activity.getDialog());
                return;
            case 3:
            case 4:
                // Delete (mode 0) or rename (mode 1), unless the player is using the track.
                activity.getViewModel().repository.loadPackages(new TrackActionCallback(file, activity, activity, action - 3));
                return;
            default:
                // Any other action, negative ones included, lands here.
                DialogHelper.Companion.showFileDetailsDialog(activity, file);
        }
    }
}
