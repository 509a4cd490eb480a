/*
 * Loads Uri models, with behaviour picked by kind. Kind 0 resolves media store uris to a File
 * through LocalUriFetcher, kind 1 serves image thumbnails, and every other kind serves video
 * thumbnails through ThumbFetcher. handles casts the model to Uri and checks it with
 * isSupportedUri. buildLoadData casts the same way and hands off to buildLoadDataForUri, which
 * returns null when the request does not qualify. Each LoadData is keyed by an ObjectKey of the
 * uri.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.signature.ObjectKey;

public final class UriLoader implements ModelLoaderApi {
   public final Context context;
   // 0: file paths, 1: non-video media store thumbnails, 2: video thumbnails
   public final int kind;

   public UriLoader(Context context, int kind) {
      this.kind = kind;
      // The thumbnail kinds keep the application context. Kind 0 and any other value keep the
      // context as given.
      switch(kind) {
      case 1:
         this.context = context.getApplicationContext();
         return;
      case 2:
         this.context = context.getApplicationContext();
         return;
      default:
         this.context = context;
      }
   }

   public final LoadData buildLoadDataForUri(Uri uri, int width, int height, Options options) {
      switch(this.kind) {
      default:
         // Thumbnails are only used for small, explicitly sized requests
         if(width <= 512 && height <= 384 && width != Integer.MIN_VALUE && height != Integer.MIN_VALUE) {
            // A video thumbnail is only built when TARGET_FRAME is exactly -1. An absent option or
            // any other frame gives null.
            Long frame = (Long)options.get(VideoDecoder.TARGET_FRAME);
            if(frame != null && frame.longValue() == -1L) {
               return new LoadData(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(this.context, uri));
            }
         }

         return null;
      case 0:
         // Kind 0 ignores width, height and options and always builds a file fetcher.
         return new LoadData(new ObjectKey(uri), new LocalUriFetcher(this.context, uri));
      case 1:
         // Example: 400x300 qualifies, but 600x300 does not, and neither does Integer.MIN_VALUE,
         // which Glide uses for an original-size request.
         if(width <= 512 && height <= 384 && width != Integer.MIN_VALUE && height != Integer.MIN_VALUE) {
            return new LoadData(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(this.context, uri));
         }

         return null;
      }
   }

   public final boolean isSupportedUri(Uri uri) {
      boolean supported = true;
      switch(this.kind) {
      case 0:
         // Kind 0 accepts any media store uri, video ones included, so it can claim the same uris
         // as either thumbnail kind.
         return MediaStoreUtil.isMediaStoreUri(uri);
      case 1:
         // Kind 1 needs MediaStoreUtil.isMediaStoreUri to accept the uri and no "video" path segment. The default kind
         // needs both, so the two kinds never claim the same uri.
         if(!MediaStoreUtil.isMediaStoreUri(uri) || uri.getPathSegments().contains("video")) {
            supported = false;
         }

         return supported;
      default:
         return MediaStoreUtil.isMediaStoreUri(uri) && uri.getPathSegments().contains("video")?supported:false;
      }
   }

   @Override
   public final LoadData buildLoadData(Object model, int width, int height, Options options) {
      // Every branch hands off the same way. A model that is not a Uri throws ClassCastException
      // at the cast.
      switch(this.kind) {
      default:
         return this.buildLoadDataForUri((Uri)model, width, height, options);
      case 0:
         return this.buildLoadDataForUri((Uri)model, width, height, options);
      case 1:
         return this.buildLoadDataForUri((Uri)model, width, height, options);
      }
   }

   @Override
   public final boolean handles(Object model) {
      switch(this.kind) {
      default:
         return this.isSupportedUri((Uri)model);
      case 0:
         return this.isSupportedUri((Uri)model);
      case 1:
         return this.isSupportedUri((Uri)model);
      }
   }
}
