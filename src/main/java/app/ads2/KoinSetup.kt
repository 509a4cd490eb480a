/*
 * Builds one Koin module by hand and loads it into a KoinApplication. A KoinSetup with type 0
 * receives the KoinApplication and creates a second KoinSetup with type 1, which fills the new
 * module. The module holds six singletons (the database, preferences, repository, data manager and
 * remote config) and seven view model factories, all in the root scope. SingletonFactory builds
 * three of the singletons and KoinDefinitions supplies the other definitions. Loading is timed and
 * logged when Koin's logger is at INFO or finer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.ads2

import com.example.mp_test.data.appDB.AppDB
import com.example.mp_test.others.otherClasses.ApplicationClass
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.ads.LibraryRepository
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
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.registry.ScopeRegistry

class KoinSetup (
    private val applicationClass: ApplicationClass,
    private val type: Int
) : (Any?) -> Unit {
    /**
     * type chooses the branch, and p1 must match it: a KoinApplication for 0, a Module for
     * anything else. A mismatch throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val koinApplication = p1 as org.koin.core.KoinApplication
                // The false argument is the module's _createdAtStart flag, so none of this
                // module's singletons get eager creation through it.
                val appModule = org.koin.core.module.Module(false)
                // The module is filled completely before it is loaded, because modules() takes its
                // definitions as they stand at that moment.
                KoinSetup(applicationClass, 1).invoke(appModule)
                val modules = listOf(appModule)
                // Both branches below load the same list and differ only in timing and logging.
                val koin = koinApplication.koin
                // Logs how long loading the modules took when the logger level allows it
                if (koin.logger.isAt(org.koin.core.logger.Level.INFO)) {
                    val start = System.nanoTime()
                    koinApplication.modules(modules)
                    // Nanoseconds are divided by 1E06 to give milliseconds as a Double, so
                    // 3,200,000 ns is logged as 3.2 ms.
                    val duration = (System.nanoTime() - start) / 1E06
                    val instanceRegistry = koin.instanceRegistry
                    // The count covers every entry in Koin's instance registry, not only the
                    // entries from this module.
                    val size = instanceRegistry.size()
                    koin.logger.info("loaded $size definitions in $duration ms")
                } else {
                    koinApplication.modules(modules)
                }
            }
            else -> {
                // Every definition below goes into this module with a null qualifier, so each type
                // is resolved by its class alone.
                val module = p1 as org.koin.core.module.Module
                // Using the root scope makes every type resolvable straight from the Koin
                // instance, with no scope to open first.
                val scopeDefinition = ScopeRegistry.rootScopeQualifier
                // The six Singleton definitions go through SingleInstanceFactory and are also prepared
                // for creation at start when module._createdAtStart is true. The view models are
                // Factory definitions, go through FactoryInstanceFactory and skip that step.
                val definition = BeanDefinition(
                    scopeDefinition,
                    AppDB::class,
                    null,
                    SingletonFactory(applicationClass, 0),
                    Kind.Singleton,
                    emptyList()
                )
                // A single instance factory builds the AppDB once, on first request, and hands the
                // same object back afterwards.
                org.koin.core.instance.SingleInstanceFactory(definition).also { factory ->
                    module.indexPrimaryType(factory)
                    // For the module built in the type-0 branch, this flag is false, so the step
                    // is skipped there.
                    if (module._createdAtStart) {
                        module.prepareForCreationAtStart(factory)
                    }
                }
                // DatabaseRef comes from KoinDefinitions rather than SingletonFactory.
                val definition1 = BeanDefinition(
                    scopeDefinition,
                    DatabaseRef::class,
                    null,
                    KoinDefinitions.databaseRefDefinition,
                    Kind.Singleton,
                    emptyList()
                )
                org.koin.core.instance.SingleInstanceFactory(definition1).also { factory ->
                    module.indexPrimaryType(factory)
                    if (module._createdAtStart) {
                        module.prepareForCreationAtStart(factory)
                    }
                }
                // SingletonFactory type 1 constructs AppPreferences from applicationClass.
                val definition2 = BeanDefinition(
                    scopeDefinition,
                    AppPreferences::class,
                    null,
                    SingletonFactory(applicationClass, 1),
                    Kind.Singleton,
                    emptyList()
                )
                org.koin.core.instance.SingleInstanceFactory(definition2).also { factory ->
                    module.indexPrimaryType(factory)
                    if (module._createdAtStart) {
                        module.prepareForCreationAtStart(factory)
                    }
                }
                // LibraryRepository's factory looks up DatabaseRef from the scope, so DatabaseRef
                // has to be registered in this module too.
                val definition3 = BeanDefinition(
                    scopeDefinition,
                    LibraryRepository::class,
                    null,
                    SingletonFactory(applicationClass, 2),
                    Kind.Singleton,
                    emptyList()
                )
                org.koin.core.instance.SingleInstanceFactory(definition3).also { factory ->
                    module.indexPrimaryType(factory)
                    if (module._createdAtStart) {
                        module.prepareForCreationAtStart(factory)
                    }
                }
                // AppDataManager and FirebaseRemoteConfig also take their definitions from
                // KoinDefinitions.
                val definition4 = BeanDefinition(
                    scopeDefinition,
                    AppDataManager::class,
                    null,
                    KoinDefinitions.appDataManagerDefinition,
                    Kind.Singleton,
                    emptyList()
                )
                org.koin.core.instance.SingleInstanceFactory(definition4).also { factory ->
                    module.indexPrimaryType(factory)
                    if (module._createdAtStart) {
                        module.prepareForCreationAtStart(factory)
                    }
                }
                val definition5 = BeanDefinition(
                    scopeDefinition,
                    FirebaseRemoteConfig::class,
                    null,
                    KoinDefinitions.remoteConfigDefinition,
                    Kind.Singleton,
                    emptyList()
                )
                org.koin.core.instance.SingleInstanceFactory(definition5).also { factory ->
                    module.indexPrimaryType(factory)
                    if (module._createdAtStart) {
                        module.prepareForCreationAtStart(factory)
                    }
                }
                // View model definitions are only indexed, never prepared for creation at start.
                module.indexPrimaryType(org.koin.core.instance.FactoryInstanceFactory(BeanDefinition(
                    scopeDefinition,
                    MainViewModel::class,
                    null,
                    KoinDefinitions.mainViewModelDefinition,
                    Kind.Factory,
                    emptyList()
                )))
                // A factory instance factory builds a new view model on every resolution, so
                // screens never share one through Koin.
                module.indexPrimaryType(org.koin.core.instance.FactoryInstanceFactory(BeanDefinition(
                    scopeDefinition,
                    SongsViewModel::class,
                    null,
                    KoinDefinitions.songsViewModelDefinition,
                    Kind.Factory,
                    emptyList()
                )))
                // The aliases in the imports decide the class each view model is registered under,
                // and KoinDefinitions supplies each builder.
                module.indexPrimaryType(org.koin.core.instance.FactoryInstanceFactory(BeanDefinition(
                    scopeDefinition,
                    AlbumsViewModel::class,
                    null,
                    KoinDefinitions.albumsViewModelDefinition,
                    Kind.Factory,
                    emptyList()
                )))
                module.indexPrimaryType(org.koin.core.instance.FactoryInstanceFactory(BeanDefinition(
                    scopeDefinition,
                    ArtistsViewModel::class,
                    null,
                    KoinDefinitions.artistsViewModelDefinition,
                    Kind.Factory,
                    emptyList()
                )))
                module.indexPrimaryType(org.koin.core.instance.FactoryInstanceFactory(BeanDefinition(
                    scopeDefinition,
                    PlaylistsViewModel::class,
                    null,
                    KoinDefinitions.playlistsViewModelDefinition,
                    Kind.Factory,
                    emptyList()
                )))
                module.indexPrimaryType(org.koin.core.instance.FactoryInstanceFactory(BeanDefinition(
                    scopeDefinition,
                    FoldersViewModel::class,
                    null,
                    KoinDefinitions.foldersViewModelDefinition,
                    Kind.Factory,
                    emptyList()
                )))
                module.indexPrimaryType(org.koin.core.instance.FactoryInstanceFactory(BeanDefinition(
                    scopeDefinition,
                    FavoritesViewModel::class,
                    null,
                    KoinDefinitions.favoritesViewModelDefinition,
                    Kind.Factory,
                    emptyList()
                )))
                // The dialogs the screens resolve through PreferenceStoreFactory ids 5, 7, 10, 17 and 19.
                module.single { app.dialog.DialogHelper(get<LibraryRepository>()) }
            }
        }
    }
}
