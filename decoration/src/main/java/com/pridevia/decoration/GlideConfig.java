/*
 * Glide module that registers no extra components and puts Glide's disk cache in the app's
 * internal cache directory, capped at 10444800 bytes.
 */
package com.pridevia.decoration;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

public class GlideConfig implements com.bumptech.glide.module.GlideModule {
    @Override
    public void registerComponents(Context context, Glide builder) {

    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 10444800));
    }

}
