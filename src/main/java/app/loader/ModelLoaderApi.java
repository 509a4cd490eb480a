package app.loader;

/**
 * buildLoadData may return null when the size or options cannot be served.
 */
public interface ModelLoaderApi {
   LoadData buildLoadData(Object model, int width, int height, k3.l_2 options);

   boolean handles(Object model);
}
