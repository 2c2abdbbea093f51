/*
 * get makes sure an ACache folder under the app cache directory exists, creating parent folders as
 * needed, and wraps it in a new instance on each call. CacheManager.clearAllCache deletes this
 * folder with the rest of the cache, so a later get recreates it.
 */
package com.d.cmzz.cmzz.finger;

import android.content.Context;

import java.io.File;

/**
 * 文件缓存，缓存目录为 cacheDir/ACache。
 */
public class ACache {
    private File mCacheDir;

    private ACache(File cacheDir) {
        mCacheDir = cacheDir;
    }

    public static ACache get(Context ctx) {
        File dir = new File(ctx.getCacheDir(), "ACache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new ACache(dir);
    }
}
