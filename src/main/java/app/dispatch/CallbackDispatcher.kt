/*
 * Many unrelated callback interfaces share one class: each override casts target to the type its
 * kind needs and forwards the call. It handles screen results from activities, a gzipped HTTP POST
 * with status handling, cursor rows grouped into sets, k_2 store jobs, deferred provider hand-off,
 * task continuations, consent failures and native ad delivery. Target and kind must be paired by
 * the creator, because a mismatch only shows up as a ClassCastException at the cast. Two callbacks
 * ignore kind entirely.
 */
package app.dispatch

import a5.m_2
import android.app.Activity
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.library.FilesScreenHandler
import app.library.TracksFragment
import app.util.getFileFromIntent
import app.util.withActivity
import com.example.mp_test.others.models.FileToPlay
import com.example.mp_test.views.activities.HomeScreen
import com.example.mp_test.views.activities.PackageOpenActivity
import com.example.mp_test.views.activities.PlayerScreen
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.encoders.EncodingException
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import log.storage.f_2
import log.storage.EventStoreCallback as g_2
import log.storage.SqlFunction as i_2
import log.storage.j_2
import log.storage.ControllerSession as k_2
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CountDownLatch
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.jvm.internal.Ref
import p2.n_2

// Shared callback holder; kind selects which behaviour each callback runs.
class CallbackDispatcher(val target: Any?, val kind: Int) : ConsentInformation.OnConsentInfoUpdateFailureListener,
    NativeAd.OnNativeAdLoadedListener, ActivityResultCallback<ActivityResult>, i5.b_2<Any?>,
    i_2<Any?, Any?>, com.google.android.datatransport.runtime.retries.Function<Any?, Any?, java.io.IOException>, Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, Transformer<Any?, Any?> {

    /**
     * Kind is ignored here: every call hands target and input to ConfigFetchHandler.b.
     */
    override fun then(input: Any?): Task<Any?> =
        ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, input as ConfigContainer) as Task<Any?>

    override fun then(task: Task<Any?>): Any? =
        when (kind) {
            18 -> SessionReportingCoordinator.a(target as SessionReportingCoordinator, task)
            19 -> Utils.c(target as CountDownLatch, task)
            else -> FirebaseRemoteConfig.h(target as Task<*>, task)
        }

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            3 -> {
                // Only a RESULT_OK result yields an intent; any other result leaves the screen
                // untouched.
                val resultIntent = result.run {
                    if (resultCode == Activity.RESULT_OK) data else null
                }
                (target as HomeScreen).apply {
                    resultIntent?.let {
                        // A missing extra counts as false; when true, the pager jumps to the first
                        // tab with animation.
                        if (it.getBooleanExtra("isOpenTracks", false)) {
                            binding.tabViewpager.setCurrentItem(0, true)
                        }
                    }
                }
            }

            4 -> result.apply {
                if (resultCode == Activity.RESULT_OK) {
                    (target as PackageOpenActivity).apply {
                        selectedFile?.let {
                            // saveFile runs only on API level R and above, so on older devices an
                            // OK result with a selected file does nothing.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                                saveFile(it)
                        }
                    }
                }
            }

            5 -> (target as PlayerScreen).apply {
                if (result.resultCode == Activity.RESULT_OK) {
                    // currentFile is set before the null check below, so a result with no data
                    // stores null first.
                    val newFile = result.data?.getFileFromIntent() as FileToPlay?
                    currentFile = newFile
                    // The !! throws NullPointerException when no file came back, after currentFile
                    // was already cleared.
                    com.bumptech.glide.d_2.I(this, "newMusicForcefully", newFile!!)
                }
            }

            else ->
                if (result.resultCode == Activity.RESULT_OK) {
                    with(target as TracksFragment) {
                        withActivity {
                            // Whatever withActivity supplies is passed to a FilesScreenHandler
                            // built from this fragment with 0.
                            FilesScreenHandler(this, 0)(it)
                        }
                    }
                }
        }
    }

    override fun apply(input: Any?): Any? {
        when (kind) {
            // Kind 7 writes request.b through the encoder backend.a into a gzipped POST to
            // request.a. It then turns the outcome into a z4.c_2 of status, optional URL and a
            // long.
            7 -> {
                val backend = target as z4.d_2
                val request = input as z4.b_2
                val url = request.a
                val tag = com.bumptech.glide.d_2.l("CctTransportBackend")
                // Level 4 is Log.INFO, so the URL is logged only when info logging is enabled for
                // the tag.
                if (Log.isLoggable(tag, 4)) {
                    Log.i(tag, String.format("Making request to: %s", url))
                }
                val connection = request.a.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30000 ms; the read timeout comes from backend.g.
                connection.connectTimeout = 30000
                connection.readTimeout = backend.g
                connection.doOutput = true
                // Redirects are not followed, so the 301, 302 and 307 branch below can return the
                // Location header itself.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"))
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.c
                // The API key header is sent only when the request carries one.
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                try {
                    // Both use blocks close the gzip stream, writing its trailer, before the
                    // response code is read.
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            backend.a.encode(request.b, BufferedWriter(OutputStreamWriter(stream)))
                        }
                    }
                } catch (e: ConnectException) {
                    // ConnectException and UnknownHostException subclass IOException, so they must
                    // be caught first to map to 500 instead of 400.
                    Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return z4.c_2(500, null, 0L)
                } catch (e: UnknownHostException) {
                    Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return z4.c_2(500, null, 0L)
                } catch (e: EncodingException) {
                    // Encoding failures and any other IOException during the write are reported as
                    // 400 with no URL and 0.
                    Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return z4.c_2(400, null, 0L)
                } catch (e: IOException) {
                    Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return z4.c_2(400, null, 0L)
                }
                // Reading the code waits for the reply; an IOException here is not caught and
                // leaves apply, as the declared Function type allows.
                val responseCode = connection.responseCode
                val statusTag = com.bumptech.glide.d_2.l("CctTransportBackend")
                if (Log.isLoggable(statusTag, 4)) {
                    Log.i(statusTag, String.format("Status Code: %d", responseCode))
                }
                Logging.d("CctTransportBackend", "Content-Type: %s",
                    connection.getHeaderField("Content-Type"))
                Logging.d("CctTransportBackend", "Content-Encoding: %s",
                    connection.getHeaderField("Content-Encoding"))
                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    val location = connection.getHeaderField("Location")
                    return z4.c_2(responseCode, URL(location), 0L)
                }
                // Any status other than 200 or the three redirects is returned as is, with 0.
                if (responseCode != 200) {
                    return z4.c_2(responseCode, null, 0L)
                }
                connection.inputStream.use { inputStream ->
                    val stream: InputStream =
                        if ("gzip" == connection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream)
                        else inputStream
                    stream.use {
                        // The third value is field a of what m_2.a reads from the body.
                        val nextRequestMillis = m_2.a(BufferedReader(InputStreamReader(it))).a
                        return z4.c_2(responseCode, null, nextRequestMillis)
                    }
                }
            }

            14 -> {
                // Kind 14 fills the target map in place and returns null. Rows (5,"a","x"),
                // (5,"b","y") and (7,"a","x") give id 5 two entries and id 7 one. Equal j_2 values
                // under one id collapse in the HashSet.
                val map = target as MutableMap<Long, MutableSet<j_2>>
                val cursor = input as Cursor
                while (cursor.moveToNext()) {
                    val contextId = cursor.getLong(0)
                    // A set is created on an id's first row so later rows with that id append to
                    // it.
                    var set = map[contextId]
                    if (set == null) {
                        set = HashSet()
                        map[contextId] = set
                    }
                    set.add(j_2(cursor.getString(1), cursor.getString(2)))
                }
                return null
            }

            else -> return EventGDTLogger.a(target as EventGDTLogger, input as SessionEvent)
        }
    }

    override fun b(): Any? = when (kind) {
        8 -> {
            // Field i of the g5.j_2 target is used as the k_2 store, and a g_2 built from it with
            // 0 is passed to store.j.
            val store = (target as g5.j_2).i as k_2
            store.j(g_2(store, 0))
            null
        }

        9 -> {
            val store = target as k_2
            val builder = p2.m_2(11)
            val result = HashMap<Any, Any>()
            val sqLiteDatabase: SQLiteDatabase = store.b()
            // The query and its conversion share one transaction. It is marked successful only if
            // k_2.D returns without throwing, and the finally block always ends it.
            sqLiteDatabase.beginTransaction()
            try {
                val query =
                    sqLiteDatabase.rawQuery(
                        "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                        arrayOf()
                    )
                // The rows go to k_2.D with the empty result map and builder; its return is cast
                // to ClientMetrics and becomes b's result.
                val metrics = k_2.D(query, p4.a_2(store, result, builder, 4)) as ClientMetrics
                sqLiteDatabase.setTransactionSuccessful()
                metrics
            } finally {
                sqLiteDatabase.endTransaction()
            }
        }

        10 -> {
            val store = target as k_2
            // The cutoff is store.k's value minus store.m.d; for example, 1,000,000 minus 604,800
            // gives 395,200, which is passed to f_2.
            val cutoff = (store.k as j5.b_2).a() - store.m.d
            store.j(f_2(store, cutoff)) as Int
        }

        else -> {
            val initializer = target as g5.k_2
            val store = initializer.b as k_2
            // Each TransportContext from store.j is passed to initializer.c's a with 1 and false;
            // the method then returns null.
            val activeContexts = store.j(n_2(6)) as Iterable<TransportContext>
            for (context in activeContexts)
                (initializer.c as g5.d_2).a(context, 1, false)
            null
        }
    }

    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            // Kind 16 goes to the native component proxy; every other kind casts target to
            // CrashlyticsRemoteConfigListener.
            16 -> CrashlyticsNativeComponentDeferredProxy.a(target as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
        }
    }

    /**
     * For any failure the error is ignored, kind is not consulted, and the target lambda receives
     * false twice.
     */
    override fun onConsentInfoUpdateFailure(error: FormError) {
        (target as (Boolean, Boolean) -> Unit).invoke(false, false)
    }

    /**
     * The loaded ad is stored in the shared ObjectRef, so whoever holds that ref can read it after
     * this callback.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        (target as Ref.ObjectRef<NativeAd>).element = nativeAd
    }

}
