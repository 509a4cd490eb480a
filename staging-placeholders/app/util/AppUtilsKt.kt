// TEMPORARY placeholder (staging only) for src/main/java/app/util/AppUtilsKt.kt until that file compiles, holding only what the stubs/ holders hand on to (com.bumptech.glide.e_2.q); it is never copied over the real file.
@file:JvmName("AppUtilsKt")
package app.util

import android.content.Context

fun Context.isNetworkAvailable(): Boolean = false
