/*
 * Puts loaded artwork into the service's notification. On success the loaded bitmap becomes the
 * large icon, and on failure the bitmap given at construction does. In both cases the notification
 * is rebuilt and posted again under id 17. Both paths read the service's notification builder and
 * notification manager and throw if either is not set yet. onLoadCleared does nothing, so the
 * notification keeps its last icon.
 */
package app.player;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NotificationCompat;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.example.mp_test.others.services.PlayerService;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationArtTarget extends CustomTarget<Bitmap> {
   public final PlayerService service;
   public final Bitmap bitmap;

   public NotificationArtTarget(PlayerService service, Bitmap bitmap) {
      this.service = service;
      this.bitmap = bitmap;
   }

   // Falls back to the given bitmap when loading the artwork fails
   @Override
   public final void onLoadFailed(Drawable drawable) {
      NotificationCompat.Builder builder = service.notification;
      if(builder == null) {
         Intrinsics.throwUninitializedPropertyAccessException("notification");
         throw null;
      } else {
         builder.setLargeIcon(this.bitmap);
         NotificationManager manager = service.notificationManager;
         if(manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
            throw null;
         } else {
            // The builder is read again from the service, so the notification posted is built from
            // whatever builder the service holds at that point.
            NotificationCompat.Builder currentBuilder = service.notification;
            if(currentBuilder == null) {
               Intrinsics.throwUninitializedPropertyAccessException("notification");
               throw null;
            } else {
               // Posting again with id 17 replaces the notification already shown under that id
               // rather than adding a second one.
               manager.notify(17, currentBuilder.build());
            }
         }
      }
   }

   @Override
   public final void onLoadCleared(Drawable drawable) {
   }

   @Override
   public final void onResourceReady(Bitmap resource, Transition transition) {
      Bitmap loaded = (Bitmap)resource;
      NotificationCompat.Builder builder = service.notification;
      if(builder == null) {
         Intrinsics.throwUninitializedPropertyAccessException("notification");
         throw null;
      } else {
         builder.setLargeIcon(loaded);
         NotificationManager manager = service.notificationManager;
         if(manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
            throw null;
         } else {
            NotificationCompat.Builder currentBuilder = service.notification;
            if(currentBuilder == null) {
               Intrinsics.throwUninitializedPropertyAccessException("notification");
               throw null;
            } else {
               // The success path posts under the same id 17, so loaded art and fallback art
               // replace each other.
               manager.notify(17, currentBuilder.build());
            }
         }
      }
   }
}
