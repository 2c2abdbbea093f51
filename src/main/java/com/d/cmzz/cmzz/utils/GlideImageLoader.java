package com.d.cmzz.cmzz.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader
{



    /**
     * This loader leaves the ImageView untouched for every path, so a banner using it shows no
     * picture.
     */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView)
    {
        // 不加载图片
    }
}
