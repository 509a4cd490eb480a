// Temporary placeholder until com/example/mp_test/views/activities/HomeScreen.java compiles: signatures only.
package com.example.mp_test.views.activities;

public final class HomeScreen extends androidx.appcompat.app.AppCompatActivity {
    public boolean exitPressedOnce;
    public ui.binding.HomeScreenBinding binding;
}
