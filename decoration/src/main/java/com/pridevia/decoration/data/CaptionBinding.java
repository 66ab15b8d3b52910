/*
 * Pairs one Caption with one Banner2 model in public fields. The constructor takes the caption
 * first and the model second, the reverse of the field declaration order.
 */
package com.pridevia.decoration.data;

import com.pridevia.decoration.models.Banner2;

/**
 * ************************************************************************
 * ************************************************** CaptionBinding.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Binds a caption to a model instance
 *
 * @see Caption
 */

public class CaptionBinding {
    public Banner2 model;
    public Caption caption;

    public CaptionBinding(Caption caption, Banner2 model) {
        this.model = model;
        this.caption = caption;
    }
}
