/*
 * A CategoryBaseView that adds nothing beyond passing the context to its parent.
 */
package co.pridevia.cooking.models.view;

public class CategoryIconView extends CategoryBaseView {
    public CategoryIconView(android.content.Context context) {
        super(context);
    }
}
