// Stand-in for R8's static holder com.bumptech.glide.f_2: members of kotlin.ExceptionsKt, Material's MaterialShapeUtils and androidx.lifecycle.SavedStateHandleSupport called by the app, each handing on to the real API.
package com.bumptech.glide;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.shape.EdgeTreatment;

public final class f_2 {
    private f_2() {}

    public static void a(Throwable exception, Throwable suppressed) { kotlin.ExceptionsKt.addSuppressed(exception, suppressed); }

    // MaterialShapeUtils.createDefaultEdgeTreatment() is package-private; its value is a plain EdgeTreatment.
    public static EdgeTreatment p() { return new EdgeTreatment(); }

    public static SavedStateHandle q(CreationExtras extras) { return SavedStateHandleSupport.createSavedStateHandle(extras); }
}
