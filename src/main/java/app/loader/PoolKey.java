/*
 * A lookup key made of an object plus offset and size, taken from a shared ArrayDeque that is
 * locked while polled. obtain reuses a pooled instance when one is there and resets offset and
 * size to 0. equals and hashCode use all three fields, and both need a non-null key.
 */
package app.loader;

import java.util.ArrayDeque;

public final class PoolKey {
   public static final ArrayDeque POOL;
   public int offset;
   public int size;
   public Object key;

   static {
      POOL = new ArrayDeque(0);
   }

   public static PoolKey obtain(Object key) {
      ArrayDeque pool = POOL;
      PoolKey poolKey;
      synchronized(pool) {
         poolKey = (PoolKey)pool.poll();
      }

      if(poolKey == null) {
         poolKey = new PoolKey();
      }

      poolKey.key = key;
      poolKey.size = 0;
      poolKey.offset = 0;
      return poolKey;
   }

   @Override
   public final boolean equals(Object other) {
      if(other instanceof PoolKey) {
         PoolKey otherKey = (PoolKey)other;
         if(this.size == otherKey.size && this.offset == otherKey.offset && this.key.equals(otherKey.key)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Example: offset 2 and size 3 give (2*31+3)*31 = 2015, plus the key's hash.
      return (this.offset * 31 + this.size) * 31 + this.key.hashCode();
   }
}
