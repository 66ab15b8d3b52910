package com.pridevia.decoration;

import android.content.Context;

import com.bumptech.glide.h_2;
import com.bumptech.glide.i_2;
import com.bumptech.glide.load.b.b.l;

public class GlideConfig implements com.bumptech.glide.e.a_2 {
    /**
     * Nothing is changed on this builder, so its defaults stay.
     */
    @Override
    public void a(Context context, h_2 builder) {

    }

    @Override
    public void a(Context context, i_2 builder) {
        // Only this builder is configured.
        builder.a(new l(context, 10444800));
    }

}
