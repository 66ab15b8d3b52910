/*
 * Glide module that gives the image disk cache a fixed size limit in the app's internal cache
 * directory and registers no extra components.
 */
package com.pridevia.lifestyle;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

public class GlideConfig implements com.bumptech.glide.module.GlideModule {
    /**
     * Left empty; only the other hook changes the builder.
     */
    @Override
    public void registerComponents(Context context, Glide glide) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // The second argument to InternalCacheDiskCacheFactory is the disk cache size in bytes.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 10444800));
    }
}
