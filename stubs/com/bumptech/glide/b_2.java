// Stand-in for R8's static holder com.bumptech.glide.b_2: members of com.bumptech.glide.Glide called by the app, each handing on to the real API.
package com.bumptech.glide;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.manager.RequestManagerRetriever;

public final class b_2 {
    private b_2() {}

    // Glide's private getRetriever(Context).
    public static RequestManagerRetriever c(Context context) { return Glide.get(context).getRequestManagerRetriever(); }

    public static RequestManager e(Context context) { return Glide.with(context); }

    public static RequestManager f(Fragment fragment) { return Glide.with(fragment); }
}
