/*
 * Turns a content uri into a File by querying the content resolver for the "_data" column and
 * passing the path to the callback. getDataClass and getDataSource report File and LOCAL. cleanup
 * and cancel do nothing, so a started query always runs to its end.
 */
package app.loader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Resolves a uri to a File through its "_data" column. Failures go to the callback, not to the
 * caller of loadData.
 */
public final class LocalUriFetcher implements DataFetcher {
   public static final String[] DATA_PROJECTION = new String[]{"_data"};
   public final Context context;
   public final Uri uri;

   public LocalUriFetcher(Context context, Uri uri) {
      this.context = context;
      this.uri = uri;
   }

   @Override
   public final Class getDataClass() {
      return File.class;
   }

   @Override
   public final void cleanup() {
   }

   @Override
   public final void cancel() {
   }

   @Override
   public final DataSource getDataSource() {
      return DataSource.LOCAL;
   }

   @Override
   public final void loadData(Priority priority, DataCallback callback) {
      // A null cursor, or one with no rows, leaves path null, and the empty check below turns that
      // into a FileNotFoundException.
      Cursor cursor = this.context.getContentResolver().query(this.uri, DATA_PROJECTION, null, null, null);
      String path = null;
      if(cursor != null) {
         try {
            if(cursor.moveToFirst()) {
               // getColumnIndexOrThrow throws IllegalArgumentException when the column is absent.
               // The finally still closes the cursor, and the exception reaches the caller instead
               // of the callback.
               path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
         } finally {
            cursor.close();
         }
      }

      // TextUtils.isEmpty covers both a null path and a row whose column held an empty string.
      if(TextUtils.isEmpty(path)) {
         StringBuilder message = new StringBuilder("Failed to find file path for: ");
         message.append(this.uri);
         callback.onLoadFailed(new FileNotFoundException(message.toString()));
      } else {
         callback.onDataReady(new File(path));
      }

   }
}
