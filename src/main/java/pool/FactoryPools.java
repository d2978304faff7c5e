package pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.util.pool.StateVerifier;

/**
 * 支持通过 {@link Factory} 池的实例化和回收。
 */
public final class FactoryPools {
    private static final String TAG = "FactoryPools";

    /**
     * 实现此接口以创建由 {@link FactoryPools} 管理的对象。
     *
     * @param <T> 由这个 {@link Factory} 实例化的对象的具体类型。
     */
    public interface Factory<T> {
        /**
         * 返回新构造的类型为 {@code <T>} 的新实例。
         */
        T create();
    }

    /**
     * 由 {@link FactoryPools} 创建的对象实现。
     * Poolable 对象应暴露获取 a {@link StateVerifier}.
     */
    public interface Poolable {

        @NonNull
        StateVerifier getPoolState();
    }

    /**
     * A single shared no-op resetter. It keeps no state, so one instance can serve every element
     * type.
     */
    private static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object object) {
        }
    };

    /** Returns a non-null no-op {@link Resetter}. */
    @NonNull
    @SuppressWarnings("unchecked")
    private static <T> Resetter<T> emptyResetter() {
        // This unchecked cast is sound because reset ignores its argument whatever its type.
        return (Resetter<T>) EMPTY_RESETTER;
    }

    /**
     * Returns a pool that delegates to {@link #createPool(Pools.Pool, Factory)} using a
     * {@link Pools.SynchronizedPool}.
     *
     * @param size    See {@link Pools.SynchronizedPool#SynchronizedPool(int)}.
     * @param factory Creates new instances when the pool is empty.
     * @param <T>     The type of data contained in this pool.
     */
    @NonNull
    public static <T extends Poolable> Pools.Pool<T> poolOf(
            int size, @NonNull Factory<T> factory) {
        // SynchronizedPool lets acquire and release be called from several threads. Size caps how
        // many idle instances are kept, so releases beyond it are not stored.
        return createPool(new Pools.SynchronizedPool<T>(size), factory);
    }

    /** See {@link #createPoolWithResetter(Pools.Pool, Factory, Resetter)}. */
    @NonNull
    private static <T extends Poolable> Pools.Pool<T> createPool(
            @NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory) {
        return createPoolWithResetter(pool, factory, FactoryPools.<T>emptyResetter());
    }

    /**
     * Returns a pool that allows {@link List} creation and pooling
     * using an instance of {@link Pools.SynchronizedPool}.
     *
     * @param size The maximum number of pooled lists.
     * @param <T>  The type of objects in the list.
     */
    @NonNull
    public static <T> Pools.Pool<List<T>> listPoolOf(int size) {
        // Lists are cleared on release, so a later acquire never sees elements left by an earlier
        // user.
        return createPoolWithResetter(
                new Pools.SynchronizedPool<List<T>>(size),
                new Factory<List<T>>() {
                    @NonNull
                    @Override
                    public List<T> create() {
                        return new ArrayList<>();
                    }
                },
                new Resetter<List<T>>() {
                    @Override
                    public void reset(@NonNull List<T> list) {
                        list.clear();
                    }
                });
    }

    /**
     * See {@link #listPoolOf(int)}
     *
     * @param <T> The type of objects in the list.
     */
    @NonNull
    public static <T> Pools.Pool<List<T>> listPool() {
        // By default up to 20 idle lists are kept.
        return listPoolOf(20);
    }

    /** Wraps the given pool in a {@link ManagedPool}. */
    @NonNull
    private static <T> Pools.Pool<T> createPoolWithResetter(
            @NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
        return new ManagedPool<>(pool, factory, resetter);
    }

    /**
     * Resets pooled objects before they go back into the pool.
     *
     * @param <T> The type of data to reset.
     */
    public interface Resetter<T> {

        /** Resets the given object before it goes back into the pool. */
        void reset(@NonNull T object);
    }

    /**
     * Implementation that wraps another pool, delegating to classes implementing {@link
     * Factory} to create new instances of the pooled type, and {@link Resetter} to
     * clean up instances released back into the pool.
     *
     * @param <T> The type of data contained in the pool to be managed.
     */
    private static final class ManagedPool<T> implements Pools.Pool<T> {
        private final Pools.Pool<T> pool;
        private final Factory<T> factory;
        private final Resetter<T> resetter;

        ManagedPool(
                @NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // An empty pool yields null, and a fresh instance is then made. So acquire returns
            // null only if the factory does.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    String message = "Created new " + result.getClass();
                }
            }
            // Acquire passes false to the pool state and release passes true; keep the two paired.
            if (result instanceof Poolable) {
                ((Poolable) result).getPoolState().setRecycled(false);
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            // The state is flipped and the object reset before it is offered to the pool. So even
            // an instance the pool refuses has already been reset.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolState().setRecycled(true);
            }
            resetter.reset(instance);
            return pool.release(instance);
        }
    }
}
