// Stands for androidx.appcompat.app.AppCompatDelegate (setDefaultNightMode).
package f;

public final class p_2 {
    public static void m(int mode) { androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(mode); }
}
