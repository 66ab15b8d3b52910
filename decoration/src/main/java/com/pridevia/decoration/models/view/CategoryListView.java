package com.pridevia.decoration.models.view;

/**
 * Adds no behaviour to CategoryBaseView; it exists as a separate type.
 */
public class CategoryListView extends CategoryBaseView {
}
