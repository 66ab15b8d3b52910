/*
 * Stores string values on disk through DiskLruCache, one value per entry, under a key derived from
 * an MD5 digest of the caller's key. The constructor opens the cache at once, so get and put
 * expect it ready. get reads through a snapshot and put writes through an editor that it commits
 * or aborts. Both paths hash keys the same way, so a value is found only by the same original key
 * string.
 */
package com.pridevia.lifestyle.cache;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DiskCache {

    private final String hashAlgorithm = "MD5";
    private final String charset = "UTF-8";
    private final int defaultMaxSize = 10 * 1024 * 1024;
    private final int valueCount = 1;

    private File directory;
    private int appVersion;
    private int maxSize;
    private com.jakewharton.disklrucache.DiskLruCache cache;

    public DiskCache(File directory, int appVersion, int maxSize) throws IOException {
        this.directory = directory;
        this.appVersion = appVersion;
        this.maxSize = maxSize;

        openCache();
    }

    private void openCache() throws IOException {
        // valueCount 1 means each entry holds a single stream at index 0; a maxSize of 0 or less
        // becomes 10 * 1024 * 1024 = 10485760 bytes.
        this.cache = com.jakewharton.disklrucache.DiskLruCache.open(this.directory, this.appVersion, this.valueCount, this.maxSize <= 0 ? this.defaultMaxSize : this.maxSize);
    }

    public String get(String key) throws IOException {
        String result = null;
        com.jakewharton.disklrucache.DiskLruCache.Snapshot snapshot = null;

        try {
            // A null snapshot means no entry exists for the hashed key, and null is returned.
            snapshot = this.cache.get(hashKey(key));
            if (snapshot == null) return result;

            result = snapshot.getString(0);

        } finally {
            // Closing the snapshot in finally releases its open stream even when getString throws.
            if (snapshot != null) snapshot.close();
        }

        return result;
    }

    public void put(String key, String value) throws IOException {
        com.jakewharton.disklrucache.DiskLruCache.Editor editor = null;

        try {
            editor = this.cache.edit(hashKey(key));
            // DiskLruCache gives a null editor while another edit of the same key is in progress;
            // the write is then dropped without an error.
            if (editor == null)
                return;

            boolean success = writeValue(value, editor);
            if (success) {
                // The journal is flushed before the commit; a false result from writeValue aborts
                // instead, so the previous value stays in place.
                this.cache.flush();
                editor.commit();
            } else {
                editor.abort();
            }

        } catch (IOException e) {
            // editor.abort() is called before the IOException is rethrown to the caller.
            if (editor != null)
                editor.abort();
            throw e;
        }
        return;
    }

    protected boolean writeValue(String value, com.jakewharton.disklrucache.DiskLruCache.Editor editor) throws IOException {
        OutputStream os = null;

        try {
            os = new BufferedOutputStream(editor.newOutputStream(0));
            os.write(value.getBytes(DiskCache.this.charset));

        } finally {
            if (os != null){
                os.close();
            }

        }
        return true;
    }

    /**
     * BigInteger with signum 1 reads the digest as unsigned, and toString(16) drops leading zeros,
     * so the key has at most 32 lowercase hex digits. If MD5 is unavailable the raw key is used
     * instead.
     */
    protected String hashKey(String key) throws UnsupportedEncodingException {
        try {
            MessageDigest md5 = MessageDigest.getInstance(DiskCache.this.hashAlgorithm);
            md5.update(key.getBytes(DiskCache.this.charset));
            byte[] md5bytes = md5.digest();
            return new BigInteger(1, md5bytes).toString(16);
        } catch (NoSuchAlgorithmException e) {
        }

        return key;
    }

}
