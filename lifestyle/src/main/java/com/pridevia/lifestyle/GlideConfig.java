package com.pridevia.lifestyle;

import android.content.Context;

import com.bumptech.glide.h_2;
import com.bumptech.glide.i_2;
import com.bumptech.glide.load.b.b.l;

public class GlideConfig implements com.bumptech.glide.e.a_2 {
    /**
     * Left empty; only the other hook changes the builder.
     */
    @Override
    public void a(Context context, h_2 glide) {
    }

    @Override
    public void a(Context context, i_2 builder) {
        builder.a(new l(context, 10444800));
    }
}
