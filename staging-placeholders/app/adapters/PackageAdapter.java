// Temporary placeholder until src/main/java/app/adapters/PackageAdapter.java (partition B2) compiles: signatures only.
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

public final class PackageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public PackageAdapter(java.util.ArrayList arrayList, app.dialog.LanguageSelectAction languageSelectAction) {}

    @Override public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) { throw new UnsupportedOperationException(); }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}

    @Override public int getItemCount() { return 0; }
}
