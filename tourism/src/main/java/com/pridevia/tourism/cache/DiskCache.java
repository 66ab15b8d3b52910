package com.pridevia.tourism.cache;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stores data to disk. Uses LRU cache
 */
public class DiskCache {

    private final String hashAlgorithm = "MD5";
    private final String charset = "UTF-8";
    private final int defaultMaxSize = 10 * 1024 * 1024; // 10 MB
    /**
     * Because of this count, read and write only ever use value index 0.
     */
    private final int valueCount = 1; // 1 value per cache entry
    private File cacheDir; // location on disk for cache
    private int appVersion;
    private int maxSize;
    private com.jakewharton.disklrucache.DiskLruCache lruCache;

    /**
     * Constructor.
     *
     * @param dir      Directory to store cache
     * @param version  App version
     * @param maxSize  Max allowed size
     * @throws IOException
     */
    public DiskCache(File dir, int version, int maxSize) throws IOException {

        cacheDir = dir;

        appVersion = version;

        this.maxSize = maxSize;

        open();

    }

    /**
     * Open cache on disk.
     *
     * @throws IOException
     */
    private void open() throws IOException {

        // A maxSize of zero or less falls back to the 10 MB default.
        this.lruCache = com.jakewharton.disklrucache.DiskLruCache.open(cacheDir, appVersion, valueCount, maxSize <= 0 ? defaultMaxSize : maxSize);

    }

    /**
     * Read from cache entry with key.
     *
     * @param key Cache entry key
     * @return Data if key exists, null if not
     * @throws IOException
     */
    public String read(String key) throws IOException {

        com.jakewharton.disklrucache.DiskLruCache.Snapshot snapshot = null;
        String result = null;

        try {

            // Keys are hashed the same way here and in write, so a given key string always maps to
            // the same disk entry.
            snapshot = lruCache.get(hashKey(key));

            if (snapshot == null) {

                return result;

            }

            result = snapshot.getString(0);

        } finally {
            // The snapshot is closed on every path, including the early null return and
            // exceptions.
            if (snapshot != null) {
                snapshot.close();
            }

        }

        return result;
    }

    /**
     * Write data using LRU cache with given key.
     *
     * @param key  LRU cache key
     * @param data Data to be saved
     * @throws IOException
     */
    public void write(String key, String data) throws IOException {

        com.jakewharton.disklrucache.DiskLruCache.Editor editor = null;

        try {

            editor = lruCache.edit(hashKey(key));

            // With no editor returned, the write is dropped silently and no exception reaches the
            // caller.
            if (editor == null) {
                return;
            }

            // writeEntry returns true whenever it does not throw.
            if (writeEntry(data, editor)) {

                lruCache.flush();

                editor.commit();

            } else {

                editor.abort();

            }

        } catch (IOException e) {

            // editor is still null if the failure came from hashKey or from obtaining the editor.
            if (editor != null) {
                editor.abort();
            }

            throw e;
        }

    }

    /**
     * Write cache entry using given editor.
     *
     * @param data   Data to be saved
     * @param editor Cache editor
     * @return True if write succeeded, false if it didn't
     * @throws IOException
     */
    protected boolean writeEntry(String data, com.jakewharton.disklrucache.DiskLruCache.Editor editor) throws IOException {

        OutputStream out = null;

        try {

            out = new BufferedOutputStream(editor.newOutputStream(0));

            out.write(data.getBytes(charset));

        } finally {
            if (out != null) {
                // Closing flushes the buffered bytes before the caller acts on the true result.
                out.close();
            }

        }

        return true;
    }

    /**
     * Hash a string using the defined algorithm
     * @param key Original key
     * @return Hashed key
     * @throws UnsupportedEncodingException
     */
    protected String hashKey(String key) throws UnsupportedEncodingException {

        try {

            MessageDigest messageDigest = MessageDigest.getInstance(hashAlgorithm);

            messageDigest.update(key.getBytes(charset));

            byte digest[] = messageDigest.digest();

            // Signum 1 keeps the number positive. toString(16) drops leading zeros, so a digest
            // starting with byte 0x0a gives hex starting with "a", and names can be shorter than
            // 32 characters.
            BigInteger bigInt = new BigInteger(1, digest);

            key = bigInt.toString(16);

        } catch (NoSuchAlgorithmException e) {
        }

        // If MD5 is unavailable, the unhashed key is returned.
        return key;
    }
}
