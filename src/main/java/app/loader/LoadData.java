/*
 * Holds the key, a list of alternate keys that is always empty, and the fetcher for one load. The
 * constructor rejects a null key through Preconditions.checkNotNull.
 */
package app.loader;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.Preconditions;

import java.util.Collections;
import java.util.List;

public final class LoadData {
   public final Key key;
   public final List alternateKeys;
   public final DataFetcher fetcher;

   public LoadData(Key key, DataFetcher fetcher) {
      List emptyKeys = Collections.emptyList();
      Preconditions.checkNotNull(key);
      this.key = key;
      Preconditions.checkNotNull(emptyKeys);
      this.alternateKeys = emptyKeys;
      this.fetcher = fetcher;
   }
}
