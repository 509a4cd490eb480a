/*
 * Forwards a file row's click to the adapter's listener, with the branch fixed by the action code
 * given at construction. The adapter's listener and useQueueIcons are read at click time, so
 * changes made to the adapter after binding take effect on the next click.
 */
package app.adapters;

import android.view.View;

import com.example.mp_test.data.appDB.FilesInfo;

/**
 * One class serves three row actions chosen by the code: 0 calls onFileClick, 1 calls
 * onFileLongClick, any other value is the option button path.
 */
public final class RecentFileClickListener implements View.OnClickListener {
    public final int action;
    public final RecentFilesAdapter adapter;
    public final FilesInfo fileInfo;

    public RecentFileClickListener(RecentFilesAdapter recentFilesAdapter, FilesInfo filesInfo, int action) {
        this.action = action;
        this.adapter = recentFilesAdapter;
        this.fileInfo = filesInfo;
    }

    @Override
    public final void onClick(View view) {
        FilesInfo filesInfo = fileInfo;
        RecentFilesAdapter recentFilesAdapter = adapter;
        // Any code other than 0 or 1 takes the default branch.
        switch (action) {
            case 0:
                recentFilesAdapter.listener.onFileClick(filesInfo);
                break;
            case 1:
                // This runs from onClick, so for action 1 onFileLongClick is reached by an
                // ordinary click event; this class handles no long presses.
                recentFilesAdapter.listener.onFileLongClick(filesInfo);
                break;
            default:
                // The option button only reacts while the queue drag handles are not shown.
                if (!recentFilesAdapter.useQueueIcons) {
                    recentFilesAdapter.listener.onFileClick(filesInfo);
                }
                break;
        }
    }
}
