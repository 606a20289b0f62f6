package ts.purchase.inappbilling;

/**
 * A request to re-deliver the purchases this account already made.
 */
public class RestoreRequest {
}
