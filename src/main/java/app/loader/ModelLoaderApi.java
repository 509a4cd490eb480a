/*
 * Builds a LoadData for a model and says whether a model is handled.
 */
package app.loader;

import com.bumptech.glide.load.Options;

public interface ModelLoaderApi {
   LoadData buildLoadData(Object model, int width, int height, Options options);

   boolean handles(Object model);
}
