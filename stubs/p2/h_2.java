// Stand-in for R8's merged class p2.h_2: androidx.lifecycle.ViewModelProvider (3-argument form, m/n = get) and Glide's
// FactoryPools pool (4-argument form: acquire from the pool or create, release back), each handing on to the real API.
package p2;

import androidx.core.util.Pools;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.bumptech.glide.util.pool.FactoryPools;

public final class h_2 implements Pools.Pool<Object> {
    private final ViewModelProvider provider;
    private final Pools.Pool<Object> pool;
    private final FactoryPools.Factory<Object> factory;

    public h_2(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = new ViewModelProvider(store, factory, extras);
        this.pool = null;
        this.factory = null;
    }

    public h_2(Pools.Pool<Object> pool, FactoryPools.Factory<Object> factory, Object resetter, int classId) {
        this.provider = null;
        this.pool = pool;
        this.factory = factory;
    }

    public <T extends ViewModel> T m(Class<T> modelClass) { return provider.get(modelClass); }

    public <T extends ViewModel> T n(Class<T> modelClass, String key) { return provider.get(key, modelClass); }

    @Override
    public Object acquire() {
        Object instance = pool.acquire();
        return instance != null ? instance : factory.create();
    }

    @Override
    public boolean release(Object instance) { return pool.release(instance); }
}
