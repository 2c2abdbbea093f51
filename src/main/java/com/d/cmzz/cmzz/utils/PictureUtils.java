/*
 * Opens the picture selector library for images from either the camera or the gallery, always tied
 * to a fragment. The result therefore comes back to that fragment's onActivityResult under the
 * library's CHOOSE_REQUEST code. One shared instance is created lazily, and the synchronized
 * getter stops two first calls from creating two instances.
 */
package com.d.cmzz.cmzz.utils;

import android.support.v4.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * 拍照/相册选图，结果在fragment的onActivityResult中以CHOOSE_REQUEST(188)返回
 */
public class PictureUtils {
    private static PictureUtils instance;

    public static synchronized PictureUtils getInstance() {
        if (instance == null) {
            instance = new PictureUtils();
        }
        return instance;
    }

    public void openCamera(Fragment fragment) {
        PictureSelector.create(fragment)
                .openCamera(PictureMimeType.ofImage())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public void openAlbum(Fragment fragment) {
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
