// Stands for the app's own dialogs.LoadingDialog (H, v), shrunk into one holder.
package d6;

public final class e_2 {
    // OWN: the loading/rating dialog built from a view (dialogs.LoadingDialog), and the dialog it built.
    public static android.app.Dialog v;

    public static android.app.Dialog H(android.view.View view) { return v = dialogs.LoadingDialog.createDialog(view); }
}
