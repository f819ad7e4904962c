package com.jalvovan.tbr.utils

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class GlideUtil private constructor() {

    // isCache tells whether Glide may keep the image in its memory and disk caches.
    fun loadImage(context: Context, imageView: ImageView, url: String?, isCache: Boolean) {
        // Glide.with(Context) would test for the support library's FragmentActivity, which isn't there.
        val manager = if (context is Activity) Glide.with(context) else Glide.with(context.applicationContext)
        manager.load(url)
            .diskCacheStrategy(if (isCache) DiskCacheStrategy.ALL else DiskCacheStrategy.NONE)
            .skipMemoryCache(!isCache)
            .into(imageView)
    }

    //头像
    fun loadImagehead(context: Context, imageView: ImageView, url: String?, isCache: Boolean) =
        loadImage(context, imageView, url, isCache)

    companion object {
        private val instance = GlideUtil()

        fun getInstance() = instance
    }
}
