// Stand-in for R8's merged class p2.h_2: Glide's FactoryPools pool (private in Glide: acquire from the pool or create,
// release back), handing on to the real pool and factory.
package p2;

import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.FactoryPools;

public final class h_2 implements Pools.Pool<Object> {
    private final Pools.Pool<Object> pool;
    private final FactoryPools.Factory<Object> factory;

    /**
     * The resetter and classId are ignored, so release neither resets nor marks objects as
     * recycled as Glide's FactoryPool does.
     */
    public h_2(Pools.Pool<Object> pool, FactoryPools.Factory<Object> factory, Object resetter, int classId) {
        this.pool = pool;
        this.factory = factory;
    }

    @Override
    public Object acquire() {
        Object instance = pool.acquire();
        return instance != null ? instance : factory.create();
    }

    @Override
    public boolean release(Object instance) { return pool.release(instance); }
}
