// Stand-in for R8's static holder com.bumptech.glide.c_2: members of Glide's MediaStoreUtil, kotlin.collections.CollectionsKt, kotlin.jvm.JvmClassMappingKt and the permission helper's Permissions called by the app, each handing on to the real API.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import java.util.List;

public final class c_2 {
    private c_2() {}

    public static boolean u(Uri uri) { return MediaStoreUtil.isMediaStoreUri(uri); }

    public static void f(Context context, String[] permissions, String rationale, Permissions.Options options, PermissionHandler handler) { Permissions.check(context, permissions, rationale, options, handler); }

    public static <T> Class<T> n(kotlin.reflect.KClass<T> kClass) { return kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass); }

    public static <T> List<T> w(T element) { return kotlin.collections.CollectionsKt.listOf(element); }

    // OWN: the list callbacks' shared default body for createPlaylist/showMessage (null checks only, done by the callers).
    public static void I(String first, String second) {}
}
