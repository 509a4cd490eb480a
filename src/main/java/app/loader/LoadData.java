package app.loader;

import com.bumptech.glide.load.data.e_2;

import java.util.Collections;
import java.util.List;

public final class LoadData {
   public final k3.i_2 key;
   public final List alternateKeys;
   public final e_2 fetcher;

   /**
    * alternateKeys is always the shared immutable empty list, so nothing can be added to it.
    */
   public LoadData(k3.i_2 key, e_2 fetcher) {
      List emptyKeys = Collections.emptyList();
      f8.w_2.h(key);
      this.key = key;
      f8.w_2.h(emptyKeys);
      this.alternateKeys = emptyKeys;
      this.fetcher = fetcher;
   }
}
