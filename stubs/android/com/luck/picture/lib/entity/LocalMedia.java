// Stand-in for PictureSelector 2.x (com.luck.picture.lib) entity.LocalMedia, written for this app: never compressed.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isCompressed() {
        return false;
    }

    public String getCompressPath() {
        return null;
    }
}
