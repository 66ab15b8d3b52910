package co.pridevia.cooking.wrapper;

/**
 * Posted when no location provider is enabled.
 */
public class LocationNoProviderEvent {
}
