/*
 * Re-exports ten definitions from ModuleDefinitions under the names KoinSetup reads. Each field is
 * read once, when the object initialises, and keeps that instance even if the ModuleDefinitions
 * property later changes.
 */
package app.di

import app.callbacks.ModuleDefinitions

/** The Koin definitions KoinSetup registers: the shared ModuleDefinitions instances, ids 1 to 10. */
object KoinDefinitions {
    @JvmField val artistsViewModelDefinition = ModuleDefinitions.settingsViewModel
    @JvmField val playlistsViewModelDefinition = ModuleDefinitions.playlistsViewModel
    @JvmField val foldersViewModelDefinition = ModuleDefinitions.adViewModel
    @JvmField val favoritesViewModelDefinition = ModuleDefinitions.recentFilesViewModel
    @JvmField val databaseRefDefinition = ModuleDefinitions.appDatabase
    @JvmField val appDataManagerDefinition = ModuleDefinitions.songRepository
    @JvmField val remoteConfigDefinition = ModuleDefinitions.remoteConfigSetup
    @JvmField val mainViewModelDefinition = ModuleDefinitions.playerViewModel
    @JvmField val songsViewModelDefinition = ModuleDefinitions.libraryViewModel
    @JvmField val albumsViewModelDefinition = ModuleDefinitions.filesViewModel
}
