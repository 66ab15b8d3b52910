/*
 * Routes the result of a Note-keyed list fetch onto the bus. Success wraps the ItemListResponse
 * and the Note in RecipeNote, and failure posts NoteSource with the Note alone. The Note travels
 * with both events so listeners can tell which request finished.
 */
package co.pridevia.cooking.app;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.models.ItemListResponse;
import co.pridevia.cooking.wrapper.Note;
import co.pridevia.cooking.wrapper.NoteSource;
import co.pridevia.cooking.wrapper.RecipeNote;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class MealPlanFetchCallback implements Callback<ItemListResponse> {

    final ServiceClient app;

    final Note request;

    MealPlanFetchCallback(ServiceClient app, Note request) {
        this.app = app;
        this.request = request;
    }

    @Override
    public void success(ItemListResponse rawItems, Response response) {
        deliverPlan(rawItems, response);
    }

    public void deliverPlan(ItemListResponse rawItems, Response response) {
        CookingApplication.getBus().post(new RecipeNote(rawItems, request));
    }

    @Override
    public void failure(RetrofitError error) {
       // The RetrofitError and its kind are discarded here.
       CookingApplication.getBus().post(new NoteSource(request));
    }
}
