package com.pridevia.lifestyle.models.view;

/**
 * Adds nothing to CategoryBaseView; only its type sets it apart.
 */
public class CategoryCompactView extends CategoryBaseView {
}
