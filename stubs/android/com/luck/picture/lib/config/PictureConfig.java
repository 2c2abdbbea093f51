// Stand-in for PictureSelector 2.x (com.luck.picture.lib) config.PictureConfig, written for this app.
package com.luck.picture.lib.config;

public class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
}
