package co.pridevia.cooking.wrapper;

/**
 * Posted by the discount list's "around" button; the group screen switches to the nearby tab.
 */
public class AroundButtonClickedEvent {
}
