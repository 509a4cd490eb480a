package app.loader;

import com.bumptech.glide.j_2;
import com.bumptech.glide.load.data.d_2;
import com.bumptech.glide.load.data.e_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the callback for each fetcher in turn until one delivers non-null data. Failures are
 * gathered and reported together.
 */
public final class MultiFetcher implements e_2, d_2 {
   public d_2 callback;
   public List exceptions;
   public final List fetchers;
   public boolean isCancelled;
   public j_2 requestContext;
   public int currentIndex;
   public final m0.d_2 pool;

   public MultiFetcher(ArrayList fetchers, m0.d_2 pool) {
      this.pool = pool;
      // An empty list is rejected because a() and d() read the first fetcher.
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
         // currentIndex only grows, so each fetcher is started at most once per instance.
         if(this.currentIndex < this.fetchers.size() - 1) {
            ++this.currentIndex;
            this.f(this.requestContext, this.callback);
         } else {
            f8.w_2.h(this.exceptions);
            // The final error carries a copy of the list, not the pooled list itself.
            this.callback.c(new m3.a0_2("Fetch failed", new ArrayList(this.exceptions)));
         }
      }
   }

   @Override
   public final Class a() {
      return ((e_2)this.fetchers.get(0)).a();
   }

   @Override
   public final void b() {
      // After this, exceptions is null, so a late c() call from a fetcher would fail.
      List exceptions = this.exceptions;
      if(exceptions != null) {
         this.pool.b(exceptions);
      }

      this.exceptions = null;

      for(e_2 fetcher : (List<e_2>)this.fetchers) {
         fetcher.b();
      }

   }

   @Override
   public final void c(Exception exception) {
      List exceptions = this.exceptions;
      f8.w_2.h(exceptions);
      exceptions.add(exception);
      this.startNextOrFail();
   }

   @Override
   public final void cancel() {
      this.isCancelled = true;

      for(e_2 fetcher : (List<e_2>)this.fetchers) {
         fetcher.cancel();
      }

   }

   @Override
   public final k3.a_2 d() {
      return ((e_2)this.fetchers.get(0)).d();
   }

   @Override
   public final void e(Object data) {
      // A null result counts as a miss and moves on to the next fetcher.
      if(data != null) {
         this.callback.e(data);
      } else {
         this.startNextOrFail();
      }

   }

   @Override
   public final void f(j_2 requestContext, d_2 callback) {
      this.requestContext = requestContext;
      this.callback = callback;
      this.exceptions = (List)this.pool.d();
      ((e_2)this.fetchers.get(this.currentIndex)).f(requestContext, this);
      // A cancel that arrived while the fetcher was being started is passed on again, so the
      // fetcher just started is cancelled as well.
      if(this.isCancelled) {
         this.cancel();
      }

   }
}
