/*
 * The billing service's answer to purchase and restore requests.
 */
package ts.purchase.inappbilling;

public enum ResponseCode {
    RESULT_OK,
    RESULT_USER_CANCELED
}
