/*
 * Tries a list of DataFetchers in order and acts as the callback of the current one. A non-null
 * result goes straight to the outer callback. A failure or a null result advances currentIndex and
 * restarts loadData on the next fetcher. Failures collect in a list taken from the pool on the
 * first loadData and returned by cleanup. After the last fetcher fails, they are reported together
 * in one GlideException. cancel sets a flag that stops further advancing and cancels every
 * fetcher.
 */
package app.loader;

import androidx.core.util.Pools;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class MultiFetcher implements DataFetcher, DataCallback {
   public DataCallback callback;
   public List exceptions;
   public final List fetchers;
   public boolean isCancelled;
   /**
    * Priority and callback from the latest loadData, reused when startNextOrFail restarts on the
    * next fetcher.
    */
   public Priority requestContext;
   /**
    * Set to 0 only in the constructor, so a later loadData starts from whichever fetcher the last
    * attempt reached.
    */
   public int currentIndex;
   public final Pools.Pool pool;

   public MultiFetcher(ArrayList fetchers, Pools.Pool pool) {
      this.pool = pool;
      // An empty list is rejected because getDataClass() and getDataSource() read the first fetcher.
      if(fetchers.isEmpty()) {
         throw new IllegalArgumentException("Must not be empty.");
      } else {
         this.fetchers = fetchers;
         this.currentIndex = 0;
      }
   }

   // Moves on to the next fetcher, or reports all collected failures once none is left
   public final void startNextOrFail() {
      if(!this.isCancelled) {
         // With three fetchers, indexes 0 and 1 advance. At index 2 the test 2 < 2 fails, and the
         // collected failures are reported.
         if(this.currentIndex < this.fetchers.size() - 1) {
            ++this.currentIndex;
            this.loadData(this.requestContext, this.callback);
         } else {
            Preconditions.checkNotNull(this.exceptions);
            // The failures are copied so the exception keeps its own list while the pooled list
            // goes back to the pool in cleanup.
            this.callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList(this.exceptions)));
         }
      }
   }

   @Override
   public final Class getDataClass() {
      return ((DataFetcher)this.fetchers.get(0)).getDataClass();
   }

   @Override
   public final void cleanup() {
      // After this, exceptions is null, so a late onLoadFailed() call from a fetcher would fail.
      List exceptions = this.exceptions;
      if(exceptions != null) {
         this.pool.release(exceptions);
      }

      this.exceptions = null;

      for(DataFetcher fetcher : (List<DataFetcher>)this.fetchers) {
         fetcher.cleanup();
      }

   }

   @Override
   public final void onLoadFailed(Exception exception) {
      List exceptions = this.exceptions;
      Preconditions.checkNotNull(exceptions);
      exceptions.add(exception);
      this.startNextOrFail();
   }

   @Override
   public final void cancel() {
      this.isCancelled = true;

      for(DataFetcher fetcher : (List<DataFetcher>)this.fetchers) {
         fetcher.cancel();
      }

   }

   @Override
   public final DataSource getDataSource() {
      return ((DataFetcher)this.fetchers.get(0)).getDataSource();
   }

   @Override
   public final void onDataReady(Object data) {
      // A null result counts as a miss rather than a failure, so nothing is added to exceptions
      // before moving on.
      if(data != null) {
         this.callback.onDataReady(data);
      } else {
         this.startNextOrFail();
      }

   }

   @Override
   public final void loadData(Priority requestContext, DataCallback callback) {
      this.requestContext = requestContext;
      this.callback = callback;
      // A restart for the next fetcher keeps the failures collected so far.
      if(this.exceptions == null) {
         this.exceptions = (List)this.pool.acquire();
      }
      ((DataFetcher)this.fetchers.get(this.currentIndex)).loadData(requestContext, this);
      // A cancel that came before or during this start is sent again, so the fetcher just started
      // is also told to cancel.
      if(this.isCancelled) {
         this.cancel();
      }

   }
}
