package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************** CaptionHolder.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Provider to hold a caption model
 *
 * @see Caption
 */

public class CaptionHolder {
    /**
     * Holds one Caption in a public field. It may be null or replaced after construction.
     */
    public Caption caption;

    public CaptionHolder(Caption caption) {
        this.caption = caption;
    }
}
