/*
 * Persists strings in a DiskLruCache, one value per entry, filed under the hex MD5 of the caller's
 * key. The constructor opens the cache, so get and put can be called as soon as construction
 * returns. put obtains an editor, writes the UTF-8 bytes through writeEntry, then flushes and
 * commits. get reads value 0 of a snapshot and always closes it.
 */
package co.pridevia.cooking.cache;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DiskStore {
    private final String hashAlgorithm = "MD5";
    private final String charset = "UTF-8";
    /**
     * Used when the constructor's maxSize is zero or negative: 10,485,760 bytes (10 MiB).
     */
    private final int defaultMaxSize = 1024 * 1024 * 10;
    /**
     * Each entry holds exactly one value, so reads and writes use index 0.
     */
    private final int valueCount = 1;
    private File directory;
    private int appVersion;
    private int maxSize;
    private DiskLruCache cache;

    public DiskStore(File directory, int appVersion, int maxSize) throws IOException {
        this.directory = directory;
        this.appVersion = appVersion;
        this.maxSize = maxSize;
        openCache();
    }

    private void openCache() throws IOException {
        long size = maxSize <= 0 ? defaultMaxSize : maxSize;
        // DiskLruCache keeps its journal in directory, and an appVersion or valueCount that
        // differs from the stored journal makes it discard the existing entries.
        this.cache = DiskLruCache.open(directory, appVersion, valueCount, size);
    }

    public String get(String key) throws IOException {
        String json = null;
        DiskLruCache.Snapshot snapshot = null;
        try {
            snapshot = cache.get(hashKey(key));
            // A missing key yields null rather than an exception.
            if (snapshot == null) return json;
            return snapshot.getString(0);
        } finally {
            // The snapshot holds open file streams, so it is closed whether reading succeeds or
            // throws.
            if (snapshot != null) {
                snapshot.close();
            }
        }
    }

    public void put(String key, String json) throws IOException {
        DiskLruCache.Editor edit = null;
        try {
            edit = cache.edit(hashKey(key));
            // DiskLruCache returns null while the entry is already being edited; the write is then
            // skipped and put returns normally.
            if (edit != null) {
                if (writeEntry(json, edit)) {
                    cache.flush();
                    edit.commit();
                } else {
                    edit.abort();
                }
            }

        } catch (IOException e) {
            // After an edit is obtained, any IOException passes through edit.abort() before being
            // rethrown to the caller.
            if (edit != null) {
                edit.abort();
            }
            throw e;
        }
    }

    protected boolean writeEntry(String json, DiskLruCache.Editor edit) throws IOException {
        OutputStream os = null;
        try {
            os = new BufferedOutputStream(edit.newOutputStream(0));
            // This is the same UTF-8 encoding hashKey uses, and closing the stream in finally
            // releases the editor's file before commit or abort.
            os.write(json.getBytes("UTF-8"));
        } finally {
            if (os != null) {
                os.close();
            }
        }
        return true;
    }

    protected String hashKey(String key) throws UnsupportedEncodingException {
        String result;
        try {
            MessageDigest md = MessageDigest.getInstance(hashAlgorithm);
            md.update(key.getBytes(charset));
            byte[] digest = md.digest();
            // Signum 1 makes the digest a non-negative number, so the hex string has no minus
            // sign; leading zero bytes are not printed.
            result = new BigInteger(1, digest).toString(16);
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable, the raw key is used as the entry name.
            result = key;
        }
        return result;
    }
}
