/*
 * Handles clicks on album rows built by PackageAdapter in mode 0. A listener made with mode 0
 * calls onPlaylistDeleted on the adapter's owner, and any other mode calls onPackageSelected, both
 * with the item it was created for.
 */
package app.adapters;

import android.view.View;

import com.example.mp_test.others.models.PackageInfo;

import app.listeners.ItemActionListener;
import kotlin.jvm.internal.Intrinsics;

/** Click on an album row; mode 0 is set on the row, mode 1 on its options icon. */
public final class PackageClickListener implements View.OnClickListener {

    public final int mode;
    public final PackageAdapter owner;
    public final PackageInfo packageInfo;

    public PackageClickListener(PackageAdapter packageAdapter, PackageInfo packageInfo, int mode) {
        this.mode = mode;
        this.owner = packageAdapter;
        this.packageInfo = packageInfo;
    }

    @Override
    public final void onClick(View view) {
        PackageAdapter packageAdapter = this.owner;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(packageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(packageInfo, "$fileInfo");
                ((ItemActionListener) packageAdapter.owner).onPlaylistDeleted(packageInfo);
                return;
            default:
                Intrinsics.checkNotNullParameter(packageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(packageInfo, "$fileInfo");
                ((ItemActionListener) packageAdapter.owner).onPackageSelected(packageInfo);
        }
    }
}
