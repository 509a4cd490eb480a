/*
 * Supplies two-argument functions chosen by a fixed switchId, each exposed as a shared instance in
 * the companion object. Most branches are factory bodies: they take a Koin Scope as the first
 * argument and resolve a repository or database to build a view model, DAO or data manager. Other
 * branches fold coroutine contexts, render them as text, count elements, fail pending DataStore
 * updates and configure Remote Config. Callers select a behaviour by picking the companion field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import androidx.datastore.core.SingleProcessDataStore.Message
import app.ads2.RemoteConfigSettingsInit as RemoteConfigLambdas
import app.ads.LibraryRepository as AppRepository
import app.data.AppDataManager as SongRepository
import app.viewmodels.AdViewModel
import app.viewmodels.FilesViewModel
import app.viewmodels.LibraryViewModel
import app.viewmodels.PlayerViewModel
import app.viewmodels.PlaylistsViewModel
import app.viewmodels.RecentFilesViewModel
import app.viewmodels.SettingsViewModel
import com.example.mp_test.data.appDB.AppDB
import com.example.mp_test.others.otherClasses.RemoteConfigValues
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import java.util.concurrent.CancellationException
import app.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class ModuleDefinitions(@JvmField val switchId: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Folds one element into an accumulated context. Switch 12 does this by hand; any other
     * number, including 13, uses plain acc + element.
     */
    fun foldElement(element: CoroutineContext.Element, acc: CoroutineContext): CoroutineContext {
        when (switchId) {
            12 -> {
                // Dropping the element's key first makes a later element replace an earlier one
                // with the same key instead of being kept twice.
                val removed = acc.minusKey(element.key)
                // If nothing else remains, the element alone is the result and no combined node is
                // built.
                if (removed === EmptyCoroutineContext) return element
                // Keep the continuation interceptor last in the combined context
                val interceptor = removed[ContinuationInterceptor]
                    ?: return CombinedContext(element, removed)
                // left is what remains after removing both the element's key and the interceptor.
                // When it is empty, only the interceptor and the element are combined.
                val left = removed.minusKey(ContinuationInterceptor)
                return if (left === EmptyCoroutineContext) CombinedContext(interceptor, element)
                else CombinedContext(interceptor, CombinedContext(element, left))
            }

            else -> return acc + element
        }
    }

    /**
     * Factory branches return the built object, branch 0 returns Unit and branch 17 returns null.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (switchId) {
            0 -> {
                // Only Update messages carry an ack. A null throwable is replaced by a
                // CancellationException so the updateData caller still receives an exception
                // rather than waiting on the ack.
                val msg = first as Message<*>
                val throwable = second as Throwable?
                if (msg is Message.Update) {
                    msg.ack.completeExceptionally(
                        throwable
                            ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                    )
                }
                return Unit
            }

            // Each factory resolves its dependency from the given scope at call time and ignores
            // the second argument.
            1 -> return SettingsViewModel((first as Scope).get<AppRepository>())
            2 -> return PlaylistsViewModel((first as Scope).get<AppRepository>())
            3 -> return AdViewModel((first as Scope).get<AppRepository>())
            4 -> return RecentFilesViewModel((first as Scope).get<AppRepository>())
            // This returns the file DAO taken from the resolved AppDB, not the database itself.
            5 -> return (first as Scope).get<AppDB>().fileDao()
            6 -> return SongRepository((first as Scope).get<AppRepository>())
            7 -> {
                // The shared Remote Config instance is configured on every call. Both setup calls
                // are asynchronous and are not awaited before the instance is returned.
                val remoteConfig = Firebase.remoteConfig
                remoteConfig.setConfigSettingsAsync(remoteConfigSettings(RemoteConfigLambdas.settings))
                // All defaults sit under one key, whose value is the JSON of a default
                // RemoteConfigValues object.
                val defaults = Gson().toJson(RemoteConfigValues())
                remoteConfig.setDefaultsAsync(mapOf("music_player_release" to defaults))
                return remoteConfig
            }

            8 -> return PlayerViewModel((first as Scope).get<AppRepository>())
            9 -> return LibraryViewModel((first as Scope).get<AppRepository>())
            10 -> return FilesViewModel((first as Scope).get<AppRepository>())
            11 -> {
                val acc = first as String
                val element = second as CoroutineContext.Element
                // Renders elements as a comma-separated list. Folding from "" over elements A and
                // then B gives "A", then "A, B".
                return if (acc.isEmpty()) element.toString() else "$acc, $element"
            }

            12 -> return foldElement(second as CoroutineContext.Element, first as CoroutineContext)
            13 -> return foldElement(second as CoroutineContext.Element, first as CoroutineContext)
            14 -> return first as Boolean
            // Counting fold: starting from 0, three elements give 1, 2, then 3.
            15 -> return (first as Number).toInt() + 1
            16 -> return first
            17 -> {
                a3.h_2.u(first)
                return null
            }

            else -> return first as k8.x_2
        }
    }

    companion object {
        /**
         * One shared instance exists per switchId, so each behaviour is allocated once and can be
         * passed wherever a function value is expected.
         */
        @JvmField val dataStoreUpdate = ModuleDefinitions(0)
        @JvmField val settingsViewModel = ModuleDefinitions(1)
        @JvmField val playlistsViewModel = ModuleDefinitions(2)
        @JvmField val adViewModel = ModuleDefinitions(3)
        @JvmField val recentFilesViewModel = ModuleDefinitions(4)
        @JvmField val appDatabase = ModuleDefinitions(5)
        @JvmField val songRepository = ModuleDefinitions(6)
        @JvmField val remoteConfigSetup = ModuleDefinitions(7)
        @JvmField val playerViewModel = ModuleDefinitions(8)
        @JvmField val libraryViewModel = ModuleDefinitions(9)
        @JvmField val filesViewModel = ModuleDefinitions(10)
        @JvmField val combineContexts = ModuleDefinitions(11)
        @JvmField val plusContext = ModuleDefinitions(12)
        @JvmField val accumulateContext = ModuleDefinitions(13)
        @JvmField val keepBoolean = ModuleDefinitions(14)
        @JvmField val countElements = ModuleDefinitions(15)
        @JvmField val keepFirst = ModuleDefinitions(16)
        @JvmField val clearState = ModuleDefinitions(17)
        @JvmField val keepState = ModuleDefinitions(18)
    }
}
