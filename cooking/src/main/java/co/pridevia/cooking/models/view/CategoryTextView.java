/*
 * A CategoryBaseView with no behaviour of its own besides its constructor.
 */
package co.pridevia.cooking.models.view;

public class CategoryTextView extends CategoryBaseView {
    public CategoryTextView(android.content.Context context) {
        super(context);
    }
}
