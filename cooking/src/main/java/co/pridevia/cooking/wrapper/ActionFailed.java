package co.pridevia.cooking.wrapper;

/**
 * Posted when sending the contact form failed.
 */
public class ActionFailed {
}
