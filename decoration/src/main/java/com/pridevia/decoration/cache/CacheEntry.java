/*
 * Holds one cached JSON string with its creation time and expiry, both in whole seconds since the
 * epoch.
 */
package com.pridevia.decoration.cache;

class CacheEntry {
    private int timestamp;
    private int ttl;
    private String data;
    private int expireTime;

    public CacheEntry(String data, int ttl) {
        // A ttl of zero or less becomes -1, which isExpired treats as never expiring.
        this.ttl = ttl <= 0 ? -1 : ttl;
        this.timestamp = (int) (System.currentTimeMillis() / 1000);
        this.expireTime = ttl > 0 ? this.ttl + this.timestamp : -1;
        this.data = data;
    }

    public boolean isExpired() {
        int now = (int) (System.currentTimeMillis() / 1000);
        return (this.ttl >= 0 && this.expireTime < now);
    }

    public String getData() {
        return this.data;
    }
}
