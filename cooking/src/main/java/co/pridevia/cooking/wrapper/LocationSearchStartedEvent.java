package co.pridevia.cooking.wrapper;

/**
 * Posted when the location tracker starts looking for a fix.
 */
public class LocationSearchStartedEvent {
}
