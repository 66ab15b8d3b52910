package com.pridevia.lifestyle.models.view;

/**
 * Behaves exactly like CategoryBaseView; it differs from CategoryCompactView only by type.
 */
public class CategoryListView extends CategoryBaseView {
}
