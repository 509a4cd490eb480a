// Temporary placeholder until src/main/java/com/example/mp_test/views/activities/SplashScreenFromPlayer.java (partition A) compiles: signatures only.
package com.example.mp_test.views.activities;

public final class SplashScreenFromPlayer extends android.app.Activity {}
