package co.pridevia.cooking.wrapper;

/**
 * Posted when the business categories start loading.
 */
public class LoadStartEvent {
}
