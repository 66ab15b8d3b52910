package co.pridevia.cooking.cache;

/**
 * A callback which has two methods, {@code onSuccess(T value)} and
 * {@code onError(Exception ex)}, that will be invoked on the UI thread
 * when the execution is finished.
 */
public abstract class LoadCallback <T> {
    /**
     * Both methods are empty by default, so a subclass overrides only what it needs.
     */
    public void onSuccess(T value) {}

    public void onError(Exception ex) {}
}
