/*
 * Gives Glide a disk cache of fixed byte size and registers no extra components.
 */
package com.pridevia.tourism;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

public class GlideConfig implements com.bumptech.glide.module.GlideModule {
    @Override
    public void registerComponents(Context context, Glide does) {

    }

    /**
     * 10444800 bytes is 10200 KiB.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder is) {
        int sizeInBytes = 10444800;
        // The cache lives in the app's internal cache directory.
        is.setDiskCache(new InternalCacheDiskCacheFactory(context, sizeInBytes));
    }
}
