/*
 * Loads an image URL into an ImageView through Glide using the application context, with no
 * transition animation. The default_goods drawable serves as both the loading placeholder and the
 * failure image.
 */
package com.welrovia.xjxh.xjmendianguanli.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;

public class GlideUtils {

    public static void loadImg(ImageView imageView, String url) {
        Glide.with(MyApplication.instance)
                .load(url)
                .dontAnimate()
                .placeholder(R.drawable.default_goods)
                .error(R.drawable.default_goods)
                .into(imageView);
    }

}
