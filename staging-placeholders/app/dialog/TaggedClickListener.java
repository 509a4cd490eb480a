// Temporary placeholder until app/dialog/TaggedClickListener.java compiles: signatures only.
package app.dialog;

import android.view.View;

public final class TaggedClickListener implements View.OnClickListener {
    public TaggedClickListener(int index, Object target, Object argument) {}

    @Override
    public void onClick(View view) {}
}
