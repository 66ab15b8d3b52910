package co.pridevia.cooking.cache;

import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Cache of JSON-serialized objects, kept both in memory and in a {@link DiskStore}.
 */
public class ObjectCache {
    /**
     * Process-wide single instance; only the DiskStore passed on the first getInstance call is
     * ever used.
     */
    private static ObjectCache instance;
    private DiskStore storage;
    private HashMap<String, CacheEntry> memoryCache;

    private ObjectCache(DiskStore storage) {
        this.storage = storage;
        memoryCache = new HashMap<>();
    }

    /**
     * Later calls return the existing instance and ignore their diskStore argument.
     */
    public static ObjectCache getInstance(DiskStore diskStore) {
        if (instance == null) {
            instance = new ObjectCache(diskStore);
        }
        return instance;
    }

    /**
     * Try to load an object from the configured persistent data store.
     *
     * @param key   The key which was used to store the object.
     * @param clazz The class of the object.
     * @param <T>   A T object as identified by the {@link clazz} parameter.
     * @return A valid object or null if the object is not found or is expired.
     * @throws Exception Thrown whenever an error occurs loading or de-serializing the object.
     */
    protected <T> T loadFromDisk(String key, Class<T> clazz) throws Exception {
        // An expired entry read from disk is not returned or copied to memory, and its key is
        // scheduled for overwriting.
        T value;
        String jsonString = storage.get(key);
        if (jsonString != null) {
            CacheEntry entry = new Gson().fromJson(jsonString, CacheEntry.class);
            if (entry.isExpired()) {
                // remove() runs asynchronously, so this method returns null before the overwrite
                // completes.
                remove(key, null);
                value = null;
            } else {
                // A live disk entry is also copied into memory, so the next get() for this key is
                // answered from memory.
                memoryCache.put(key, entry);
                value = new Gson().fromJson(entry.getJson(), clazz);
            }
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Try to load an object from the in-memory cache.
     *
     * @param key   The key which was used to store the object.
     * @param clazz The class of the object.
     * @param <T>   A T object as identified by the {@link clazz} parameter.
     * @return A valid object or null if the object is not found or is expired.
     */
    protected <T> T getFromMemory(String key, Class<T> clazz) {
        T value;
        if (memoryCache == null) {
            value = null;
        } else {
            CacheEntry entry = memoryCache.get(key);
            // An expired in-memory entry is treated as a miss but stays in the map; get() then
            // falls back to disk.
            if (entry != null && !entry.isExpired()) {
                value = new Gson().fromJson(entry.getJson(), clazz);
            } else {
                value = null;
            }
        }
        return value;
    }

    /**
     * Try to load an object, first from memory, then from the configured persistent data store.
     *
     * @param key   The key which was used to store the object.
     * @param clazz The class of the object.
     * @param <T>   A T object as identified by the {@link clazz} parameter.
     * @return A valid object or null if the object is not found or is expired.
     * @throws Exception Thrown whenever an error occurs loading or de-serializing the object.
     */
    protected <T> T get(String key, Class<T> clazz) throws Exception {
        // Memory is checked first. A miss or an expired entry there means the disk store is read,
        // which may repopulate memory.
        T memory = getFromMemory(key, clazz);
        if (memory == null) {
            return loadFromDisk(key, clazz);
        }
        return memory;
    }

    /**
     * Try to asynchronously load an object, first from memory, then from the persistent data store.
     * If a callback is provided, it is called on the UI thread with the object (null if not found
     * or expired) or with the error. Only one object may be stored per key.
     *
     * @param key      The key which was used to store the object.
     * @param clazz    The class of the object.
     * @param callback A callback which has two methods, {@code onSuccess(T value)} and
     *                 {@code onError(Exception ex)}.
     * @param <T>      A T object as identified by the {@link clazz} parameter.
     */
    public <T> void fetch(String key, Class<T> clazz, LoadCallback<T> callback) {
        // Runs get() off the UI thread. Any exception is passed to the callback instead of being
        // thrown here.
        new LoadTask<>(this, key, clazz, callback).execute();
    }

    /**
     * Asynchronously overwrite the object for this key with null. If a callback is provided, it is
     * called on the UI thread when the execution is finished.
     *
     * @param key      The key which was used to store the object.
     * @param callback A callback which has two methods, {@code onSuccess()} and
     *                 {@code onError(Exception ex)}.
     */
    public void remove(String key, SaveCallback callback) {
        // The key is not deleted. An entry holding null with lifetime -1 is written over it, and
        // that entry never expires.
        saveAsync(key, null, -1, callback);
    }

    /**
     * The memory entry is replaced before the disk write. If storage.put throws, memory already
     * holds the new entry while disk keeps the old one.
     */
    protected <T> boolean saveToDisk(String key, T value, int expirySeconds) throws Exception {
        String jsonString = new Gson().toJson(value);
        // The value is serialized first, then wrapped with its expiry; the stored string is the
        // serialized wrapper.
        CacheEntry entry = new CacheEntry(jsonString, expirySeconds);
        jsonString = new Gson().toJson(entry);
        memoryCache.put(key, entry);
        storage.put(key, jsonString);
        return true;
    }

    /**
     * Asynchronously save an object to the persistent data store. A cache entry is also stored in
     * memory. If a callback is provided, it is called on the UI thread.
     *
     * @param key           The store key for this object. Only one object may be stored per key.
     * @param value         The object to serialize and save
     * @param expirySeconds Specifies the number of seconds this entry should live. A value of -1
     *                      means the entry never expires and must be deleted manually.
     * @param callback      A callback which has two methods, {@code onSuccess()} and
     *                      {@code onError(Exception ex)}, that will be invoked on the UI thread
     *                      when the execution is finished.
     * @param <T>           A T object as identified by the {@code value} parameter.
     */
    public <T> void saveAsync(String key, T value, int expirySeconds, SaveCallback callback) {
        new SaveTask<>(this, key, value, expirySeconds, callback).execute();
    }

    /**
     * Save an object to the persistent data store for a certain number of seconds. A cache entry
     * is also stored in memory.
     *
     * @param key           The store key for this object. Only one object may be stored per key.
     * @param value         The object to serialize and save
     * @param expirySeconds Specifies the number of seconds this entry should live. A value of -1
     *                      means the entry never expires and must be deleted manually.
     * @param <T>           A T object as identified by the 'value' parameter.
     */
    public <T> void saveTimed(String key, T value, int expirySeconds) {
        // No callback is given, so a failed save is not reported to the caller.
        saveAsync(key, value, expirySeconds, null);
    }

    /**
     * Save an object to the persistent data store that may last forever. A cache entry is also
     * stored in memory.
     *
     * @param key   The store key for this object. Only one object may be stored per key.
     * @param value The object to serialize and save
     * @param <T>   A T object as identified by the 'value' parameter.
     */
    public <T> void saveForever(String key, T value) {
        // Lifetime -1 makes CacheEntry never report itself expired.
        saveAsync(key, value, -1, null);
    }
}
