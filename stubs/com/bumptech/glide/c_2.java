// Holder for com.bumptech.glide.load.data.mediastore.MediaStoreUtil.isMediaStoreUri (Glide).
package com.bumptech.glide;

import android.net.Uri;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

public final class c_2 {
    public static boolean u(Uri uri) { return MediaStoreUtil.isMediaStoreUri(uri); }
}
