package co.pridevia.cooking.models.view;

/**
 * Adds nothing to CategoryBaseView; only the type differs.
 */
public class CategoryIconView extends CategoryBaseView {
}
