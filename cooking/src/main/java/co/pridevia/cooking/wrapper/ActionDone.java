package co.pridevia.cooking.wrapper;

/**
 * Posted when the contact form was sent.
 */
public class ActionDone {
}
