package com.pridevia.tourism.cache;

import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Two-level cache with a HashMap in memory in front of DiskCache. Each value is stored inside a
 * CacheEntry that carries its own expiry, so both levels apply the same expiry check.
 */
public class CacheManager {

    private static CacheManager instance;
    private DiskCache diskCache;
    private HashMap<String, CacheEntry> memoryCache;


    private CacheManager(DiskCache diskCache) {

        this.diskCache = diskCache;

        memoryCache = new HashMap<String, CacheEntry>();
    }

    /**
     * Returns the single cache instance.
     *
     * @param diskCache Disk cache instance, or null to keep entries in memory only
     * @return Cache instance
     */
    public static CacheManager getInstance(DiskCache diskCache) {

        // Only the first call constructs the instance. The DiskCache passed to any later call is
        // ignored.
        if (instance == null) {

            instance = new CacheManager(diskCache);

        }

        return instance;
    }

    /**
     * Load value into memory cache and return it.
     *
     * @param key   Cache key
     * @param clazz Class of value
     * @param <T>   Return type (assumed to match clazz)
     * @return Cached value if entry is not expired, non-null value, else null.
     */
    protected <T> T loadFromDisk(String key, Class<T> clazz) throws Exception {

        T result = null;

        String json = diskCache == null ? null : diskCache.read(key);

        if (json != null) {

            // The disk text holds a whole CacheEntry, so expiry is checked before the payload is
            // converted to clazz.
            CacheEntry cacheEntry = new Gson().fromJson(json, CacheEntry.class);

            if (!cacheEntry.isExpired()) {

                // A fresh disk hit is copied into memory, so the next get is served by
                // getFromMemory.
                memoryCache.put(key, cacheEntry);

                result = new Gson().fromJson(cacheEntry.getData(), clazz);

            } else {

                // An expired disk entry makes this call return null at once. The overwrite runs in
                // the background and is not waited for.
                invalidateAsync(key, null);

            }

        }

        return result;
    }

    /**
     * Attempts to get cached value from memory cache.
     *
     * @param key   Cache key
     * @param clazz Class of value
     * @param <T>   Return type (assumed to match clazz)
     * @return Cached value if entry is not expired, non-null value, else null.
     */
    protected <T> T getFromMemory(String key, Class<T> clazz) {

        T result = null;

        if (memoryCache != null) {

            CacheEntry cacheEntry = memoryCache.get(key);

            // Expired entries are left in the map and only read as misses.
            if (cacheEntry != null && !cacheEntry.isExpired()) {

                result = new Gson().fromJson(cacheEntry.getData(), clazz);

            }

        }

        return result;
    }

    /**
     * Attempts to get cached value and if not found, tries loading it from disk.
     *
     * @param key   Cache key
     * @param clazz Class of value
     * @param <T>   Return type (assumed to match clazz)
     * @return Cached value if entry is not expired, non-null value, else null.
     */
    protected <T> T get(String key, Class<T> clazz) throws Exception {

        T result = getFromMemory(key, clazz);

        // A stored value that converts to null cannot be told apart from a miss, so it always
        // falls through to disk.
        if (result == null) {

            result = loadFromDisk(key, clazz);

        }

        return result;
    }

    /**
     * Attempts to get cached value asynchronously.
     *
     * @param key           Cache key
     * @param clazz         Class of value
     * @param valueCallback Receives the value, or the error if loading failed.
     */
    public <T> void getAsync(String key, final Class<T> clazz, final ValueCallback<T> valueCallback) {

        new CacheLoadTask<>(this, key, clazz, valueCallback).execute();

    }

    /**
     * Invalidate cache entry with given key
     *
     * @param key      Cache key
     * @param callback Operation result (success or failure)
     */
    public void invalidateAsync(String key, CompletionCallback callback) {

        // Invalidation overwrites the entry rather than deleting it. A null value with ttl -1 goes
        // through the same save path as put.
        putAsync(key, null, -1, callback);

    }

    /**
     * Store cache value with optional timeout on disk and memory.
     *
     * @param key     Cache key.
     * @param value   A non-null value to store.
     * @param ttl     Optional time-to-live in seconds. Set <= 0 to cache without expiration.
     * @param <T>     Type of data to cache.
     * @return True once the value is stored; failures throw.
     */
    protected <T> boolean saveToDisk(String key, T value, int ttl) throws Exception {


        String data = new Gson().toJson(value);

        CacheEntry cacheEntry = new CacheEntry(data, ttl);

        // store serialized entry
        String json = new Gson().toJson(cacheEntry);


        // Memory is updated before the disk write. If the write throws, memory already holds the
        // new entry while the caller still gets the exception.
        memoryCache.put(key, cacheEntry);

        if (diskCache != null) diskCache.write(key, json);

        return true;

    }

    /**
     * Asynchronously store cache value with optional timeout on disk and memory.
     *
     * @param key      Cache key.
     * @param value    A non-null value to store.
     * @param ttl      Optional time-to-live in seconds. Set <= 0 to cache without expiration.
     * @param <T>      Type of data to cache.
     * @param callback Operation result (success or failure)
     */
    public <T> void putAsync(final String key, final T value, int ttl, CompletionCallback callback) {

        new CacheSaveTask<>(this, key, value, ttl, callback).execute();

    }

    /**
     * Asynchronously store cache value with optional timeout on disk and memory.
     *
     * @param key   Cache key.
     * @param value A non-null value to store.
     * @param ttl   Optional time-to-live in seconds. Set <= 0 to cache without expiration.
     * @param <T>   Type of data to cache.
     */
    public <T> void putWithTtl(final String key, final T value, int ttl) {
        putAsync(key, value, ttl, null);
    }

    /**
     * Asynchronously store cache value.
     *
     * @param key   Cache key.
     * @param value A non-null value to store.
     * @param <T>   Type of data to cache.
     */
    public <T> void put(final String key, final T value) {
        // A ttl of -1 stores the value with no expiry.
        putAsync(key, value, -1, null);
    }

}
