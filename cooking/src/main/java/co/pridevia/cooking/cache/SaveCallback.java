package co.pridevia.cooking.cache;

/**
 * A callback which has two methods, {@code onSuccess()} and
 * {@code onError(Exception ex)}, that will be invoked on the UI thread
 * when the execution is finished.
 */
public abstract class SaveCallback {
    /**
     * Both methods are empty by default, so a subclass overrides only what it needs.
     */
    public void onSuccess() {}

    public void onError(Exception ex) {}
}
