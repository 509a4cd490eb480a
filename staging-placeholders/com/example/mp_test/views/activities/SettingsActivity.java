// Temporary placeholder until src/main/java/com/example/mp_test/views/activities/SettingsActivity.java (partition B1) compiles: signatures only.
package com.example.mp_test.views.activities;

public final class SettingsActivity extends androidx.appcompat.app.AppCompatActivity {}
