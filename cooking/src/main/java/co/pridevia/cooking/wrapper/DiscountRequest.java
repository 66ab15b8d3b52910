package co.pridevia.cooking.wrapper;

/**
 * Asks the nearby-ads list to show only ads with a discount.
 */
public class DiscountRequest {
}
