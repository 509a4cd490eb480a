// Temporary placeholder until app/adapters/RecentFilesAdapter.java compiles: signatures only.
package app.adapters;

import java.util.ArrayList;

public final class RecentFilesAdapter {
    public static void setFiles(RecentFilesAdapter recentFilesAdapter, ArrayList list, boolean useQueueIcons, boolean reverse, int defaultsMask) {}
}
