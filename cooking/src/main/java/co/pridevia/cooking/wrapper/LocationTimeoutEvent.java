package co.pridevia.cooking.wrapper;

/**
 * Posted when no fix arrived before the tracker's timeout.
 */
public class LocationTimeoutEvent {
}
