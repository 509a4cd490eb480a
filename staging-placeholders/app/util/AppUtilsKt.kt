// TEMPORARY placeholder (staging only) for src/main/java/app/util/AppUtilsKt.kt until that file compiles, holding only what the stubs/ holders hand on to (com.bumptech.glide.e_2.q, m7.h_2.t); it is never copied over the real file.
@file:JvmName("AppUtilsKt")
package app.util

import android.content.Context
import android.view.View

fun Context.isNetworkAvailable(): Boolean = false

fun View.hide() {
    visibility = View.GONE
}

fun <T : androidx.room.RoomDatabase> buildDatabase(c: Context, klass: Class<T>, s: String): androidx.room.RoomDatabase.Builder<T> = androidx.room.Room.databaseBuilder(c, klass, s)

fun <T : androidx.lifecycle.ViewModel> kotlin.reflect.KClass<T>.getViewModel(viewModelStore: androidx.lifecycle.ViewModelStore, extras: androidx.lifecycle.viewmodel.CreationExtras, qualifier: org.koin.core.qualifier.Qualifier?, scope: org.koin.core.scope.Scope, parameters: (() -> org.koin.core.parameter.ParametersHolder)?): T = throw UnsupportedOperationException()
