/*
 * Keeps one process-wide two-level cache. Values are turned into JSON with Gson, wrapped in a
 * CacheEntry, kept in an in-memory map and mirrored to a DiskCache. Reads check memory first and
 * fall back to disk, and an unexpired disk entry is copied into memory. Writes update both levels.
 * The public reads and writes run through GetTask and PutTask, so results and errors reach callers
 * only through callbacks.
 */
package com.pridevia.decoration.cache;

import com.google.gson.Gson;

import java.util.HashMap;

public class CacheManager {

    private static CacheManager instance;

    private DiskCache disk;
    private HashMap<String, CacheEntry> entries;

    private CacheManager(DiskCache disk) {
        this.disk = disk;
        this.entries = new HashMap<String, CacheEntry>();
    }

    /**
     * Creates the single instance on first use; after that, every call returns it and ignores its
     * disk argument.
     */
    public static CacheManager getInstance(DiskCache disk) {
        if (instance == null) {
            instance = new CacheManager(disk);
        }
        return instance;
    }

    protected <T> T loadFromDisk(String key, Class<T> classOfT) throws Exception {
        T result = null;
        String entryJson = this.disk.get(key);
        if (entryJson != null) {
            Gson gson = new Gson();
            CacheEntry entry = gson.fromJson(entryJson, CacheEntry.class);
            // An expired disk entry is dropped by queueing an asynchronous overwrite, and this
            // call still returns null.
            if (!entry.isExpired()) {
                this.entries.put(key, entry);
                result = gson.fromJson(entry.getData(), classOfT);
            } else {
                this.remove(key, null);
            }
        }
        return result;
    }

    protected <T> T getFromMemory(String key, Class<T> classOfT) {
        T result = null;
        if (this.entries != null) {
            CacheEntry entry = this.entries.get(key);
            if (entry != null && !entry.isExpired()) {
                Gson gson = new Gson();
                result = gson.fromJson(entry.getData(), classOfT);
            }
        }
        return result;
    }

    protected <T> T get(String key, Class<T> classOfT) throws Exception {
        T item = this.getFromMemory(key, classOfT);
        return (item == null) ? this.loadFromDisk(key, classOfT) : item;
    }

    public <T> void getAsync(String key, Class<T> classOfT, LoadCallback<T> callback) {
        (new GetTask<T>(this, key, classOfT, callback)).execute();
    }

    /**
     * Removal overwrites the key with a null value that never expires rather than deleting it, so
     * a later get deserializes it to null.
     */
    public void remove(String key, SaveCallback callback) {
        this.putAsync(key, null, -1, callback);
    }

    protected <T> boolean write(String key, T item, int ttl) throws Exception {
        Gson gson = new Gson();
        String value = gson.toJson(item);
        CacheEntry entry = new CacheEntry(value, ttl);
        String entryJson = (new Gson()).toJson(entry);
        // Memory is updated before the disk write, so if the disk write throws, the new entry
        // still serves reads from memory.
        this.entries.put(key, entry);
        this.disk.put(key, entryJson);
        return true;
    }

    public <T> void putAsync(String key, T value, int ttl, SaveCallback callback) {
        (new PutTask<T>(this, key, value, ttl, callback)).execute();
    }

    public <T> void put(String key, T value, int ttl) {
        this.putAsync(key, value, ttl, null);
    }

    public <T> void putDefault(String key, T value) {
        this.putAsync(key, value, -1, null);
    }


}
