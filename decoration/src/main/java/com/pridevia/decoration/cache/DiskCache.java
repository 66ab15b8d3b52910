/*
 * Stores string values in a DiskLruCache directory, one value per entry, under a key made from the
 * hex MD5 digest of the caller's key. Reads open a snapshot and close it in a finally block.
 * Writes go through an editor, which is committed after the value is written or aborted when
 * writing throws.
 */
package com.pridevia.decoration.cache;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DiskCache {

    private final int valueCount = 1;
    private final String charset = "UTF-8";
    private final int defaultMaxSize = 10485760;
    private final String hashAlgorithm = "MD5";
    private com.jakewharton.disklrucache.DiskLruCache cache;
    private int maxSize;
    private File directory;
    private int appVersion;

    public DiskCache(File directory, int appVersion, int maxSize) throws IOException {
        this.directory = directory;
        this.appVersion = appVersion;
        this.maxSize = maxSize;
        this.openCache();
    }

    private void openCache() throws IOException {
        // A maxSize of zero or less falls back to defaultMaxSize, 10485760 bytes (10 MiB); the
        // value count of 1 matches the index 0 used by get and write.
        int maxSize = this.maxSize <= 0 ? this.defaultMaxSize : this.maxSize;
        this.cache = com.jakewharton.disklrucache.DiskLruCache.open(this.directory, this.appVersion, 1, maxSize);
    }

    public String get(String key) throws IOException {
        String json = null;
        com.jakewharton.disklrucache.DiskLruCache.Snapshot entry = null;
        try {
            entry = this.cache.get(hashKey(key));
            if (entry == null) {
                return null;
            }
            json = entry.getString(0);
        } finally {
            if (entry != null) {
                entry.close();
            }
        }
        return json;
    }

    public void put(String key, String value) throws IOException {
        com.jakewharton.disklrucache.DiskLruCache.Editor editor = null;
        try {
            editor = this.cache.edit(this.hashKey(key));
            // edit returns null while another edit of the same entry is in progress, and the write
            // is then skipped without an error.
            if (editor == null) {
                return;
            }

            if (this.write(value, editor)) {
                this.cache.flush();
                editor.commit();
            } else {
                editor.abort();
            }
        } catch (IOException e) {
            // On an I/O failure the half-written edit is aborted before the exception is rethrown
            // to the caller.
            if (editor != null) {
                editor.abort();
            }
            throw e;
        }
    }

    protected boolean write(String value, com.jakewharton.disklrucache.DiskLruCache.Editor outputStream) throws IOException {
        OutputStream ostream = null;
        try {
            ostream = new BufferedOutputStream(outputStream.newOutputStream(0));
            ostream.write(value.getBytes(charset));
        } finally {
            if (ostream != null) {
                ostream.close();
            }
        }
        return true;
    }

    protected String hashKey(String key) throws UnsupportedEncodingException {
        String hashed;
        try {
            MessageDigest mac = MessageDigest.getInstance(this.hashAlgorithm);
            mac.update(key.getBytes(this.charset));
            byte[] digest = mac.digest();
            // The digest is read as a positive number and printed in base 16, so leading zero
            // bytes are dropped and the key can be shorter than 32 characters.
            hashed = new BigInteger(1, digest).toString(16);
        } catch (NoSuchAlgorithmException e) {
            // Without MD5 support the raw key is used unchanged.
            hashed = key;
        }
        return hashed;
    }

}
