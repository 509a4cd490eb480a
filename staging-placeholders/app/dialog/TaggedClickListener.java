// Temporary placeholder until app/dialog/TaggedClickListener.java compiles: signatures only.
package app.dialog;

public final class TaggedClickListener implements android.view.View.OnClickListener {
    public TaggedClickListener(int index, Object target, Object argument) {
    }

    @Override
    public void onClick(android.view.View view) {
    }
}
