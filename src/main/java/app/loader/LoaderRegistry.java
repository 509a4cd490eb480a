package app.loader;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Hands out a loader for a MultiModelLoaderFactory and has a teardown hook.
 */
public interface LoaderRegistry {
   ModelLoaderApi getLoader(MultiModelLoaderFactory modelClass);

   void teardown();
}
