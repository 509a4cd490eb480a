// Holder for androidx.lifecycle.SavedStateHandleSupport.createSavedStateHandle (lifecycle-viewmodel-savedstate).
package com.bumptech.glide;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class f_2 {
    public static SavedStateHandle q(CreationExtras extras) { return SavedStateHandleSupport.createSavedStateHandle(extras); }
}
