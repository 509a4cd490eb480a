@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.ads2

import com.example.mp_test.data.appDB.AppDB
import com.example.mp_test.others.otherClasses.ApplicationClass
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.ads.LibraryViewModel as DatabaseRepository
import app.data.AppDataManager
import app.database.queries.DatabaseRef
import app.di.KoinDefinitions
import app.viewmodels.FilesViewModel as AlbumsViewModel
import app.viewmodels.SettingsViewModel as ArtistsViewModel
import app.viewmodels.RecentFilesViewModel as FavoritesViewModel
import app.viewmodels.AdViewModel as FoldersViewModel
import app.viewmodels.PlayerViewModel as MainViewModel
import app.viewmodels.PlaylistsViewModel
import app.viewmodels.LibraryViewModel as SongsViewModel
import org.koin.core.registry.ScopeRegistry

/**
 * Type 0 treats p1 as the object that loads modules and builds the definitions with type 1. Any
 * other type adds this app's definitions to p1.
 */
class KoinSetup (
    private val applicationClass: ApplicationClass,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val koinApplication = p1 as org.koin.core.KoinApplication
                val appModule = org.koin.core.module.Module(false)
                // Definitions are added to appModule before it is wrapped and loaded, so the load
                // sees all of them.
                KoinSetup(applicationClass, 1).invoke(appModule)
                val modules = listOf(appModule)
                val koin = koinApplication.koin
                // Logs how long loading the modules took when the logger level allows it
                if (koin.logger.isAt(org.koin.core.logger.Level.INFO)) {
                    val start = System.nanoTime()
                    koinApplication.modules(modules)
                    // The nanoTime difference divided by 1E06 gives milliseconds as a Double, e.g.
                    // 2_500_000 ns -> 2.5 ms.
                    val duration = (System.nanoTime() - start) / 1E06
                    val instanceRegistry = koin.instanceRegistry
                    val size = instanceRegistry.size()
                    koin.logger.info("loaded $size definitions in $duration ms")
                } else {
                    koinApplication.modules(modules)
                }
            }
            else -> {
                val module = p1 as org.koin.core.module.Module
                // Every definition below shares this one scope value.
                val scopeDefinition = ScopeRegistry.rootScopeQualifier
                // The six definitions with last argument 1 go through f9.c_2 and are also added to
                // module.c when module.a is true. The view models use 2 and f9.a_2 and skip
                // module.c.
                val definition = d9.a_2(
                    scopeDefinition,
                    AppDB::class,
                    SingletonFactory(applicationClass, 0),
                    1
                )
                org.koin.core.instance.SingleInstanceFactory(definition).also { factory ->
                    module.indexPrimaryType(factory)
                    if (module._createdAtStart) {
                        module.prepareForCreationAtStart(factory)
                    }
                }
                val definition1 = d9.a_2(
                    scopeDefinition,
                    DatabaseRef::class,
                    KoinDefinitions.databaseRefDefinition,
                    1
                )
                org.koin.core.instance.SingleInstanceFactory(definition1).also { factory ->
                    module.indexPrimaryType(factory)
                    if (module._createdAtStart) {
                        module.prepareForCreationAtStart(factory)
                    }
                }
                val definition2 = d9.a_2(
                    scopeDefinition,
                    AppPreferences::class,
                    SingletonFactory(applicationClass, 1),
                    1
                )
                org.koin.core.instance.SingleInstanceFactory(definition2).also { factory ->
                    module.indexPrimaryType(factory)
                    if (module._createdAtStart) {
                        module.prepareForCreationAtStart(factory)
                    }
                }
                // DatabaseRepository's factory looks up DatabaseRef from the scope, so DatabaseRef
                // has to be registered in this module too.
                val definition3 = d9.a_2(
                    scopeDefinition,
                    DatabaseRepository::class,
                    SingletonFactory(applicationClass, 2),
                    1
                )
                org.koin.core.instance.SingleInstanceFactory(definition3).also { factory ->
                    module.indexPrimaryType(factory)
                    if (module._createdAtStart) {
                        module.prepareForCreationAtStart(factory)
                    }
                }
                val definition4 = d9.a_2(
                    scopeDefinition,
                    AppDataManager::class,
                    KoinDefinitions.appDataManagerDefinition,
                    1
                )
                org.koin.core.instance.SingleInstanceFactory(definition4).also { factory ->
                    module.indexPrimaryType(factory)
                    if (module._createdAtStart) {
                        module.prepareForCreationAtStart(factory)
                    }
                }
                val definition5 = d9.a_2(
                    scopeDefinition,
                    FirebaseRemoteConfig::class,
                    KoinDefinitions.remoteConfigDefinition,
                    1
                )
                org.koin.core.instance.SingleInstanceFactory(definition5).also { factory ->
                    module.indexPrimaryType(factory)
                    if (module._createdAtStart) {
                        module.prepareForCreationAtStart(factory)
                    }
                }
                // View model definitions are only passed to module.a, never to module.c.
                module.indexPrimaryType(org.koin.core.instance.FactoryInstanceFactory(d9.a_2(
                    scopeDefinition,
                    MainViewModel::class,
                    KoinDefinitions.mainViewModelDefinition,
                    2
                )))
                module.indexPrimaryType(org.koin.core.instance.FactoryInstanceFactory(d9.a_2(
                    scopeDefinition,
                    SongsViewModel::class,
                    KoinDefinitions.songsViewModelDefinition,
                    2
                )))
                module.indexPrimaryType(org.koin.core.instance.FactoryInstanceFactory(d9.a_2(
                    scopeDefinition,
                    AlbumsViewModel::class,
                    KoinDefinitions.albumsViewModelDefinition,
                    2
                )))
                module.indexPrimaryType(org.koin.core.instance.FactoryInstanceFactory(d9.a_2(
                    scopeDefinition,
                    ArtistsViewModel::class,
                    KoinDefinitions.artistsViewModelDefinition,
                    2
                )))
                module.indexPrimaryType(org.koin.core.instance.FactoryInstanceFactory(d9.a_2(
                    scopeDefinition,
                    PlaylistsViewModel::class,
                    KoinDefinitions.playlistsViewModelDefinition,
                    2
                )))
                module.indexPrimaryType(org.koin.core.instance.FactoryInstanceFactory(d9.a_2(
                    scopeDefinition,
                    FoldersViewModel::class,
                    KoinDefinitions.foldersViewModelDefinition,
                    2
                )))
                module.indexPrimaryType(org.koin.core.instance.FactoryInstanceFactory(d9.a_2(
                    scopeDefinition,
                    FavoritesViewModel::class,
                    KoinDefinitions.favoritesViewModelDefinition,
                    2
                )))
                // The dialogs the screens resolve through PreferenceStoreFactory ids 5, 7, 10, 17 and 19.
                module.single { app.dialog.DialogHelper(get<DatabaseRepository>()) }
            }
        }
    }
}
