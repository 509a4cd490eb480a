/*
 * Runs one of several unrelated click actions chosen by index. Target and argument are untyped
 * objects that each case casts to what it expects. Cases 2, 3, 4 and 6 go through the owner of a
 * PackageAdapter, casting it to a different type per case. Case 7 and the default go through a
 * MediaAdapter's listener. A listener built with objects of the wrong types for its index is
 * accepted by the constructor and fails with a ClassCastException only when clicked.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.mp_test.data.appDB.FilesInfo;
import com.example.mp_test.others.models.PackageInfo;
import com.example.mp_test.others.otherClasses.GenericModel;
import com.example.mp_test.views.activities.HomeScreen;

import java.util.ArrayList;

import app.adapters.LanguageAdapter;
import app.adapters.LanguageHolder;
import app.adapters.LayoutRowHolder;
import app.adapters.MediaAdapter;
import app.adapters.PackageAdapter;
import m4.FileClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.functions.Function1;

public final class TaggedClickListener implements View.OnClickListener {
    // Selects which click action runs on target and argument
    public final int index;
    /**
     * A layout, a bottom sheet or an adapter, depending on index.
     */
    public final Object target;
    /**
     * The second object each case needs, such as a TextView, an activity, a row holder or the data
     * item that was clicked.
     */
    public final Object argument;

    public TaggedClickListener(int index, Object target, Object argument) {
        this.index = index;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                ConstraintLayout customView = (ConstraintLayout) target;
                TextView applyButton = (TextView) argument;
                customView.setVisibility(View.VISIBLE);
                applyButton.setVisibility(View.VISIBLE);
                break;
            }
            case 1:
                // Index 1 hands the sheet and the activity to HomeScreen.exitFromSheet and does
                // nothing else.
                HomeScreen.exitFromSheet((BottomSheetDialog) target, (HomeScreen) argument);
                break;
            case 2:
                ((FileClickListener) ((PackageAdapter) target).owner).onPackageClick((PackageInfo) argument);
                break;
            // Unlike case 2, cases 3 and 6 cast the owner to ItemActionListener. So the owner's
            // required type depends on the index the listener was built with.
            case 3:
                ((app.listeners.ItemActionListener) ((PackageAdapter) target).owner).onPackageClick((PackageInfo) argument);
                break;
            // Here the adapter's listener must be a Function1, while cases 2, 3 and 6 need it to be a
            // FileClickListener.
            case 4:
                ((Function1) ((PackageAdapter) target).owner).invoke(((LayoutRowHolder) argument).getAdapterPosition());
                break;
            case 5: {
                LanguageAdapter adapter = (LanguageAdapter) target;
                LanguageHolder holder = (LanguageHolder) argument;
                // Move the selection from the previous item to the clicked one
                ArrayList items = adapter.items;
                ((GenericModel) items.get(adapter.selectedPosition)).setSelected(false);
                // The old row is deselected and refreshed before the new one is selected. Clicking
                // the row that is already selected therefore leaves it selected.
                adapter.notifyItemChanged(adapter.selectedPosition);
                ((GenericModel) items.get(holder.getAdapterPosition())).setSelected(true);
                adapter.notifyItemChanged(holder.getAdapterPosition());
                // Stored last so the next click deselects this row.
                adapter.selectedPosition = holder.getAdapterPosition();
                break;
            }
            case 6:
                ((app.listeners.ItemActionListener) ((PackageAdapter) target).owner).onPackageOptionClick((PackageInfo) argument);
                break;
            case 7:
                ((MediaAdapter) target).listener.onFileClick((FilesInfo) argument);
                break;
            // Index 8 and any other value send a PackageInfo to the MediaAdapter listener, while
            // index 7 sends a FilesInfo to that same listener.
            default:
                ((MediaAdapter) target).listener.onPackageClick((PackageInfo) argument);
                break;
        }
    }
}
