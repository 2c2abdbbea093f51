/*
 * Sums and empties two cache folders: the internal one always, and the external one only while
 * external storage is mounted. Sizes come from a recursive walk of file lengths and are shown in
 * binary units rounded to one decimal. Clearing deletes everything inside each folder but keeps
 * the folders themselves.
 */
package com.d.cmzz.cmzz.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 计算和清除应用缓存（内部缓存目录和外部缓存目录）
 */
public class CacheManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    // 删除目录里的内容，目录本身保留
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Children are emptied first because File.delete fails on a non-empty directory.
            deleteDir(file);
            file.delete();
        }
    }

    private static long getFolderSize(File file) {
        long size = 0;
        if (file == null) {
            return size;
        }
        File[] files = file.listFiles();
        if (files == null) {
            // listFiles returns null for a plain file, so a file passed in counts by its own
            // length.
            return file.length();
        }
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    // 格式化大小：0K、12.5KB、1.2MB、1.2GB、1.2TB
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Units step by 1024: 500 bytes gives 0K, 1536 gives 1.5KB and 1572864 gives 1.5MB.
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return format(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return format(megaByte) + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return format(gigaByte) + "GB";
        }
        return format(teraBytes) + "TB";
    }

    private static String format(double value) {
        // Going through Double.toString keeps the printed decimal digits, so 12.25 rounds half up
        // to 12.3. A BigDecimal built from the double itself would carry its binary error into the
        // rounding.
        return new BigDecimal(Double.toString(value)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
