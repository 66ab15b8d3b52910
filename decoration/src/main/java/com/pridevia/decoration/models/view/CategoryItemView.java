package com.pridevia.decoration.models.view;

/**
 * Adds nothing to CategoryBaseView; it exists as a separate type.
 */
public class CategoryItemView extends CategoryBaseView {
}
