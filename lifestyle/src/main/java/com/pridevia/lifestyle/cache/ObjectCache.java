/*
 * Caches objects as JSON under string keys in two tiers: an in-memory map of CacheEntry and the
 * shared DiskCache. Writes go through PutCacheTask, which calls store to update both tiers. Reads
 * check memory first and fall back to disk, where a still-valid entry is also copied into memory.
 * Each value is serialized twice, first to JSON and then inside a CacheEntry that is itself stored
 * as JSON.
 */
package com.pridevia.lifestyle.cache;

import com.google.gson.Gson;

import java.util.HashMap;

public class ObjectCache {
	
	private DiskCache diskCache;
	private HashMap<String, CacheEntry> entries;
	
	private static ObjectCache instance = null;
	
	private ObjectCache(DiskCache diskCache) {
		this.diskCache = diskCache;
		this.entries = new HashMap<String, CacheEntry>();
	}
	
	public static ObjectCache getInstance(DiskCache diskCache) {
		// Only the first call creates the instance; a DiskCache passed on later calls is ignored.
		if(instance == null) instance = new ObjectCache(diskCache);
		return instance;
	}
	
	protected <T> T loadFromDisk(String key, Class<T> resultType) throws Exception {
		T result = null;

		String cached = this.diskCache.get(key);
		if(cached != null) {

			Gson gson = new Gson();
			
			// Deserialize cache entry
			CacheEntry cacheEntry = gson.fromJson(cached, CacheEntry.class);
			// An expired disk entry is overwritten through invalidate rather than returned, and
			// null comes back.
			if(!cacheEntry.isExpired()) {
				
				// Add entry to memory cache
				this.entries.put(key, cacheEntry);

				// Deserialize object
				result = gson.fromJson(cacheEntry.getJson(), resultType);

			} else {
				this.invalidate(key, null);
			}
		}

		return result;
	}
	
	
	protected <T> T getFromMemory(String key, Class<T> resultType) {
        
	    T result = null;
		if(this.entries == null) 
			return null;
		
		CacheEntry cacheEntry = this.entries.get(key);
		// Expired entries stay in the map but count as misses.
		if(cacheEntry != null && !cacheEntry.isExpired()) {
			Gson gson = new Gson();
			result = gson.fromJson(cacheEntry.getJson(), resultType);
		}

		return result;
	}
	
	
	protected <T> T get(String key, Class<T> resultType) throws Exception {
		T result = this.getFromMemory(key, resultType);
		// A null from memory, whether a miss or a stored JSON null, falls through to the disk
		// lookup.
		if(result == null)
			result = this.loadFromDisk(key, resultType);
		return result;
	}

	
	public <T> void getAsync(String key, Class<T> resultType, ResultCallback<T> callback) {
		GetCacheTask<T> gcTask = new GetCacheTask<T>(this, key, resultType, callback);
		gcTask.execute();
	}
	
	public void invalidate(String key, ErrorCallback callback) {
		// Stores a never-expiring entry whose payload is the JSON text null, so later reads yield
		// null for this key.
		this.putAsync(key, null, -1, callback);
	}
	
	
	protected <T> boolean store(String key, T value, int expiry) throws Exception {
		boolean success = true;
	
		Gson gson = new Gson();
		String valueString = gson.toJson(value);
		
		CacheEntry cacheEntry = new CacheEntry(valueString, expiry);
		String cacheEntryString = gson.toJson(cacheEntry);
		
		// The memory entry is replaced before the disk write, so it stays even if the disk put
		// throws.
		this.entries.put(key, cacheEntry);
		this.diskCache.put(key, cacheEntryString);
		
		return success;
	}

	
	public <T> void putAsync(String key, T value, int expiry, ErrorCallback callback) {
		PutCacheTask<T> pcTask = new PutCacheTask<T>(this, key, value, expiry, callback);
		pcTask.execute();
	}
	
	
	/**
	 * Stores an object to cache for the given key that expires after the given number of seconds.
	 */
	public <T> void put(String key, T value, int expiry) {
		this.putAsync(key, value, expiry, null);
	}
	
	
	/**
	 * Stores an object to cache for the given key that will not expire.
	 */
	public <T> void put(String key, T value) {
		this.putAsync(key, value, -1, null);
	}
	
}
