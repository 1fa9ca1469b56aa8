// Stand-in for the cache store library (not served by any registry), written from its caller:
// a store folder under the app's cache dir that clear() empties.
package app.cache.store;

import android.content.Context;

import java.io.File;

public class CacheManager {
    private final File dir;

    private CacheManager(File dir) {
        this.dir = dir;
    }

    public static CacheManager get(Context context) {
        return new CacheManager(new File(context.getCacheDir(), "cache_store"));
    }

    public void clear() {
        deleteContents(dir);
    }

    private static void deleteContents(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteContents(file);
            file.delete();
        }
    }
}
