package base;

/** The home screen's base: the app's activity base. */
public abstract class BaseActivity extends compat.BaseCompatActivity {
}
