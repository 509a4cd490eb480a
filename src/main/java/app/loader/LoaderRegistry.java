package app.loader;

/**
 * Hands out a loader for a FoldersFragment and has a teardown hook.
 */
public interface LoaderRegistry {
   ModelLoaderApi getLoader(FoldersFragment modelClass);

   void teardown();
}
