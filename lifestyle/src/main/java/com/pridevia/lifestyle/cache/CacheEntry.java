/*
 * Wraps one JSON payload with its creation and expiry times, both in whole epoch seconds.
 */
package com.pridevia.lifestyle.cache;

class CacheEntry {
	
	private int ttl;
	private int createdAt;
	private int expireAt;
	private String json;
	

	public CacheEntry(String json, int ttl) {
		// A ttl of zero or less is stored as -1, which isExpired treats as never expiring.
		this.ttl = ttl <= 0 ? -1 : ttl;
		this.createdAt = (int) (System.currentTimeMillis() / 1000L);
		this.expireAt = ttl <= 0 ? -1 : this.ttl + this.createdAt;
		this.json = json;
	}
	
	/**
	 * With ttl 60 created at second 1000, expireAt is 1060 and the entry counts as expired once
	 * the clock reaches 1061.
	 */
	public boolean isExpired() {
		return this.ttl >= 0 && this.expireAt < (int) (System.currentTimeMillis() / 1000L);
	}
	
	
	public String getJson() {
		return this.json;
	}
	
}
