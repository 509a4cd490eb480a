// Stand-in for androidx.fragment's package-private BackStackRecord under R8's shrunk member names: the enter/exit/pop
// animations b..e, i = remove, f = commit; hands on to the public FragmentTransaction.
package fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class BackStackRecord {
    private final FragmentTransaction transaction;
    public int b;
    public int c;
    public int d;
    public int e;

    public BackStackRecord(FragmentManager manager) { this.transaction = manager.beginTransaction(); }

    public void i(Fragment fragment) { transaction.setCustomAnimations(b, c, d, e).remove(fragment); }

    public int f(boolean allowStateLoss) { return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit(); }
}
