package app.player;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import b0.p_2;

import com.example.mp_test.others.services.PlayerService;

/**
 * Reposts the service notification under id 17 with the loaded bitmap. Reusing the id replaces the
 * existing notification instead of adding one.
 */
public final class NotificationArtTarget extends a4.c_2 {
   public final PlayerService service;
   public final Bitmap bitmap;

   public NotificationArtTarget(PlayerService service, Bitmap bitmap) {
      this.service = service;
      this.bitmap = bitmap;
   }

   // Falls back to the given bitmap when loading the artwork fails
   @Override
   public final void b(Drawable drawable) {
      PlayerService service = this.service;
      p_2 builder = service.notificationBuilder;
      // notificationBuilder and notificationManager must both be set before any callback arrives.
      // A null field ends in a thrown exception, not a skipped update.
      if(builder == null) {
         o7.c_2.u("notification");
         throw null;
      } else {
         builder.d(this.bitmap);
         NotificationManager manager = service.notificationManager;
         if(manager == null) {
            o7.c_2.u("notificationManager");
            throw null;
         } else {
            // The builder is read again, so the posted notification comes from whichever builder
            // the service holds at that moment.
            p_2 currentBuilder = service.notificationBuilder;
            if(currentBuilder == null) {
               o7.c_2.u("notification");
               throw null;
            } else {
               manager.notify(17, currentBuilder.b());
            }
         }
      }
   }

   @Override
   public final void g(Drawable drawable) {
   }

   @Override
   public final void h(Object resource) {
      Bitmap loaded = (Bitmap)resource;
      PlayerService service = this.service;
      p_2 builder = service.notificationBuilder;
      if(builder == null) {
         o7.c_2.u("notification");
         throw null;
      } else {
         builder.d(loaded);
         NotificationManager manager = service.notificationManager;
         if(manager == null) {
            o7.c_2.u("notificationManager");
            throw null;
         } else {
            p_2 currentBuilder = service.notificationBuilder;
            if(currentBuilder == null) {
               o7.c_2.u("notification");
               throw null;
            } else {
               manager.notify(17, currentBuilder.b());
            }
         }
      }
   }
}
