/*
 * Groups the booster screen's views into final fields so callers can reach them without repeated
 * lookups; it does no inflation or lookup itself, and each field is set once by the single
 * constructor and never changed afterwards.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.mp_test.others.booster.AnalogController;

public final class BoosterBinding {
    public final FrameLayout container;
    public final AppCompatImageView backButton;
    public final androidx.fragment.app.AlbumsRowOrShimmerBinding fragment;
    public final View divider;
    public final AnalogController leftController;
    public final AnalogController rightController;
    public final SwitchCompat toggleSwitch;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView unitText;
    public final TextView statusText;

    /**
     * Stores each argument by reference under its field; rootView is accepted but kept nowhere, so
     * this binding offers no way back to the root layout, and null arguments are stored as given.
     */
    public BoosterBinding(ConstraintLayout rootView,FrameLayout container, AppCompatImageView backButton, AnalogController leftController, AnalogController rightController, SwitchCompat toggleSwitch, TextView titleText, androidx.fragment.app.AlbumsRowOrShimmerBinding fragment, TextView valueText, TextView unitText, TextView statusText, View divider) {
        this.container = container;
        this.backButton = backButton;
        this.leftController = leftController;
        this.rightController = rightController;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
        this.fragment = fragment;
        this.valueText = valueText;
        this.unitText = unitText;
        this.statusText = statusText;
        this.divider = divider;
    }
}
