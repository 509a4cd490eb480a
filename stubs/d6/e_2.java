// Stands for org.koin.core.context.GlobalContext (INSTANCE, the monitor of startKoin), kotlin.coroutines.ContinuationInterceptor.Key (E) and the app's own dialogs.LoadingDialog (H, v), shrunk into one holder.
package d6;

public final class e_2 {
    public static final org.koin.core.context.GlobalContext p_3 = org.koin.core.context.GlobalContext.INSTANCE;

    public static final kotlin.coroutines.ContinuationInterceptor.Key E = kotlin.coroutines.ContinuationInterceptor.Key;

    // OWN: the loading/rating dialog built from a view (dialogs.LoadingDialog), and the dialog it built.
    public static android.app.Dialog v;

    public static android.app.Dialog H(android.view.View view) { return v = dialogs.LoadingDialog.createDialog(view); }
}
