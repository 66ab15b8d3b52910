/*
 * Wraps a JSON string with a lifetime in whole epoch seconds, so a cached value can be checked
 * against the clock when it is read back.
 */
package co.pridevia.cooking.cache;

class CacheEntry {
    private int lifetimeSeconds;
    private int createdAt;
    private int expiresAt;
    private String json;

    public CacheEntry(String jsonDataString, int lifetimeSeconds) {
        // A zero or negative lifetime becomes -1, which marks an entry that never expires.
        this.lifetimeSeconds = lifetimeSeconds <= 0 ? -1 : lifetimeSeconds;
        this.createdAt = (int) (System.currentTimeMillis() / 1000L);
        this.expiresAt = lifetimeSeconds > 0 ? this.lifetimeSeconds + this.createdAt : -1;
        this.json = jsonDataString;
    }

    public boolean isExpired() {
        return lifetimeSeconds >= 0 && expiresAt < (int) (System.currentTimeMillis() / 1000);
    }

    public String getJson() {
        return json;
    }
}
