package co.pridevia.cooking.wrapper;

/**
 * Posted when the app bar is fully expanded, so pull-to-refresh may start.
 */
public class EnableRefreshEvent {
}
