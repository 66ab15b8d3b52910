/*
 * Wraps a serialized value with a lifetime in whole epoch seconds; a ttl of zero or less is stored
 * as -1 and never expires.
 */
package com.pridevia.tourism.cache;

class CacheEntry {

    private int ttl;
    private int createdAt;
    private int expiresAt;
    private String data;


    public CacheEntry(String data, int ttl) {

        this.ttl = ttl <= 0 ? -1 : ttl;

        this.createdAt = (int) (System.currentTimeMillis() / 1000);

        // For example, ttl 60 created at second 1000 gives expiresAt 1060.
        this.expiresAt = ttl > 0 ? this.ttl + this.createdAt : -1;

        this.data = data;

    }

    public boolean isExpired() {

        return ttl >= 0 && expiresAt < (int) (System.currentTimeMillis() / 1000);

    }

    public String getData() {
        return data;
    }
}
