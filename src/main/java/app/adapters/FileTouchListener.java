/*
 * Lets a recent-files row start a sort from its option button. On a press while the adapter shows
 * queue icons, it reports the row's holder to the adapter's listener through onSortChanged and
 * consumes the event; in every other case it leaves the touch alone.
 */
package app.adapters;

import android.view.MotionEvent;
import android.view.View;

public final class FileTouchListener implements View.OnTouchListener {
    public final RecentFilesAdapter adapter;
    public final RecentFileHolder holder;

    public FileTouchListener(RecentFilesAdapter recentFilesAdapter, RecentFileHolder recentFileHolder) {
        this.adapter = recentFilesAdapter;
        this.holder = recentFileHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        RecentFilesAdapter recentFilesAdapter = this.adapter;
        RecentFileHolder recentFileHolder = this.holder;
        // Only a press (ACTION_DOWN) on the handle in queue mode is consumed.
        if (!recentFilesAdapter.useQueueIcons || motionEvent.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        // Returning true keeps the view's own touch handling from seeing this press, and false
        // lets normal clicks go ahead.
        recentFilesAdapter.listener.onSortChanged(recentFileHolder);
        return true;
    }
}
