package app.loader;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

import java.util.Collections;
import java.util.List;

public final class LoadData {
   public final Key key;
   public final List alternateKeys;
   public final DataFetcher fetcher;

   /**
    * alternateKeys is always the shared immutable empty list, so nothing can be added to it.
    */
   public LoadData(Key key, DataFetcher fetcher) {
      List emptyKeys = Collections.emptyList();
      f8.w_2.h(key);
      this.key = key;
      f8.w_2.h(emptyKeys);
      this.alternateKeys = emptyKeys;
      this.fetcher = fetcher;
   }
}
