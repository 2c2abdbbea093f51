// Stand-in for PictureSelector 2.x (com.luck.picture.lib) tools.PictureFileUtils, written for this app.
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public class PictureFileUtils {
    // Empties the folder PictureSelector copies picked images into.
    public static void deleteCacheDirFile(Context context) {
        File[] files = new File(context.getCacheDir(), "picture_cache").listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
