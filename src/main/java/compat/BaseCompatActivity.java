package compat;

import androidx.appcompat.app.AppCompatActivity;

/** The app's activity base. */
public abstract class BaseCompatActivity extends AppCompatActivity {
}
