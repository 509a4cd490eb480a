package app.loader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Resolves a uri to a File through its "_data" column. Failures go to the callback, not to the
 * caller of f.
 */
public final class LocalUriFetcher implements com.bumptech.glide.load.data.e_2 {
   public static final String[] DATA_PROJECTION = new String[]{"_data"};
   public final Context context;
   public final Uri uri;

   public LocalUriFetcher(Context context, Uri uri) {
      this.context = context;
      this.uri = uri;
   }

   @Override
   public final Class a() {
      return File.class;
   }

   @Override
   public final void b() {
   }

   @Override
   public final void cancel() {
   }

   @Override
   public final k3.a_2 d() {
      return k3.a_2.LOCAL;
   }

   @Override
   public final void f(com.bumptech.glide.j_2 priority, com.bumptech.glide.load.data.d_2 callback) {
      // Only the "_data" column is asked for, and only the first row is read.
      Cursor cursor = this.context.getContentResolver().query(this.uri, DATA_PROJECTION, null, null, null);
      String path = null;
      // A null cursor leaves path null, so it is reported as a failure below rather than thrown.
      if(cursor != null) {
         try {
            if(cursor.moveToFirst()) {
               path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
         } finally {
            cursor.close();
         }
      }

      // A missing row, a null value and an empty string all end as a FileNotFoundException that
      // names the uri.
      if(TextUtils.isEmpty(path)) {
         StringBuilder message = new StringBuilder("Failed to find file path for: ");
         message.append(this.uri);
         callback.c(new FileNotFoundException(message.toString()));
      } else {
         callback.e(new File(path));
      }

   }
}
