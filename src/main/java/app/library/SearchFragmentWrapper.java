package app.library;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.example.mp_test.data.appDB.FilesInfo;
import com.example.mp_test.others.models.PackageInfo;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import app.adapters.MediaAdapter;

/**
 * Keeps the SearchFragment it was built for; the reference is final and set once.
 * Filters the loaded results as the query changes: tracks (fragment.items) by title, albums and
 * artists (fragment.selectedItems) by name; both lists stay unfiltered.
 */
public final class SearchFragmentWrapper implements SearchView.OnQueryTextListener {
    public final SearchFragment fragment;

    public SearchFragmentWrapper(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return onQueryTextChange(query);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        MediaAdapter adapter = fragment.searchRowAdapter;
        String query = newText.toLowerCase(Locale.ROOT);
        boolean tracks = Objects.equals(adapter.mode, "Tracks");
        ArrayList result = tracks ? adapter.tracks : adapter.packages;
        result.clear();
        for (Object item : tracks ? fragment.items : fragment.selectedItems) {
            String name = tracks ? ((FilesInfo) item).getSongTitle() : ((PackageInfo) item).getPackageName();
            if (name != null && name.toLowerCase(Locale.ROOT).contains(query)) {
                result.add(item);
            }
        }
        adapter.notifyDataSetChanged();
        fragment.binding.searchRecyclerview.setVisibility(result.isEmpty() ? View.GONE : View.VISIBLE);
        fragment.binding.noDataView.setVisibility(result.isEmpty() ? View.VISIBLE : View.GONE);
        return true;
    }
}
