// Stand-in for PictureSelector 2.x (com.luck.picture.lib), written for this app: the system camera and
// image picker; results are copied into the cache folder "picture_cache".
package com.luck.picture.lib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    private static Context context;
    private final Fragment fragment;

    private PictureSelector(Fragment fragment) {
        this.fragment = fragment;
    }

    public static PictureSelector create(Fragment fragment) {
        context = fragment.getActivity().getApplicationContext();
        return new PictureSelector(fragment);
    }

    /**
     * mimeType is ignored in both open methods here; PictureSelector uses it to choose images,
     * video or audio.
     */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(fragment, new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(fragment, new Intent(Intent.ACTION_PICK)
                .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"));
    }

    // A picked Uri is copied, a camera thumbnail ("data" Bitmap) saved as JPEG; anything else gives an empty list.
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // PictureSelector reads the selection list from the result intent's extras; this stub
        // copies a single file instead.
        List<LocalMedia> list = new ArrayList<>();
        if (data == null) {
            return list;
        }
        File dir = new File(context.getCacheDir(), "picture_cache");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try {
            if (data.getData() != null) {
                InputStream in = context.getContentResolver().openInputStream(data.getData());
                OutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                in.close();
                out.close();
            } else if (data.getParcelableExtra("data") instanceof Bitmap) {
                OutputStream out = new FileOutputStream(file);
                ((Bitmap) data.getParcelableExtra("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
            } else {
                return list;
            }
        } catch (IOException e) {
            return list;
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        list.add(media);
        return list;
    }
}
