package co.pridevia.cooking.wrapper;

/**
 * Posted when the app bar is collapsed, so pull-to-refresh must not start.
 */
public class DisableRefreshEvent {
}
