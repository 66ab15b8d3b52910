package com.pridevia.tourism;

import android.content.Context;

import com.bumptech.glide.h_2;
import com.bumptech.glide.i_2;
import com.bumptech.glide.load.b.b.l;

public class GlideConfig implements com.bumptech.glide.e.a_2 {
    @Override
    public void a(Context context, h_2 does) {

    }

    /**
     * 10444800 bytes is 10200 KiB.
     */
    @Override
    public void a(Context context, i_2 is) {
        int sizeInBytes = 10444800;
        is.a(new l(context, sizeInBytes));
    }
}
