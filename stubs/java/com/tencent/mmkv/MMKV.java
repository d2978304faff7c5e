// Stand-in for MMKV (com.tencent.mmkv.MMKV), whose native store can't load on a desktop JVM:
// a key-value store per store id, written through to a properties file under the context's
// files dir, so values are read back after a restart.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Unlike MMKV's memory-mapped native file, each store here is a Properties map read from a file
 * named by its id under files/mmkv and rewritten whole on every encode or clearAll. Each value
 * carries a one-letter type tag, so a key written as a string and read with decodeInt gives the
 * default. Stores are cached per id, and the cache is dropped when initialize gets another files
 * dir.
 */
public class MMKV {

    private static File rootDir;
    private static final Map<String, MMKV> stores = new HashMap<>();

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static synchronized String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        if (!dir.equals(rootDir)) {
            // Stores opened under another files dir belong to another app instance.
            stores.clear();
        }
        rootDir = dir;
        rootDir.mkdirs();
        return rootDir.getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = stores.get(mmapID);
        if (kv == null) {
            kv = new MMKV(new File(rootDir, mmapID));
            stores.put(mmapID, kv);
        }
        return kv;
    }

    public boolean encode(String key, String value) {
        return put(key, value == null ? null : "s" + value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, "b" + value);
    }

    public boolean encode(String key, int value) {
        return put(key, "i" + value);
    }

    public boolean encode(String key, long value) {
        return put(key, "l" + value);
    }

    public String getString(String key, String defValue) {
        String v = get(key, 's');
        return v == null ? defValue : v;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = get(key, 'b');
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public int decodeInt(String key, int defaultValue) {
        String v = get(key, 'i');
        return v == null ? defaultValue : Integer.parseInt(v);
    }

    public long decodeLong(String key, long defaultValue) {
        String v = get(key, 'l');
        return v == null ? defaultValue : Long.parseLong(v);
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    private synchronized String get(String key, char type) {
        String v = key == null ? null : values.getProperty(key);
        return v != null && v.charAt(0) == type ? v.substring(1) : null;
    }

    private synchronized boolean put(String key, String typedValue) {
        if (key == null) {
            return false;
        }
        if (typedValue == null) {
            values.remove(key);
        } else {
            values.setProperty(key, typedValue);
        }
        return save();
    }

    private boolean save() {
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
