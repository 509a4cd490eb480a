// Temporary placeholder until src/main/java/com/example/mp_test/views/activities/PackageOpenActivity.java (partition B1) compiles: signatures only.
package com.example.mp_test.views.activities;

public final class PackageOpenActivity extends android.app.Activity {
    public static final int REQUEST_CODE = 0;
    public ui.binding.RecyclerLayoutBinding binding;
    public app.adapters.RecentFilesAdapter filesAdapter;
    public com.example.mp_test.data.appDB.FilesInfo selectedFile;
    public final app.viewmodels.FilesViewModel getViewModel() { return null; }

    public final void updateHeader(int sizeOfRecentFiles, String title) {}

    public final void saveFile(com.example.mp_test.data.appDB.FilesInfo file) {}
}
