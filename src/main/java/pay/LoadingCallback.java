/*
 * Callback that the payment flow uses to close its loading indicator.
 */
package pay;

/**
 * Told by the payment flow when its loading indicator is to close.
 */
public interface LoadingCallback {
    void dismissLoading();
}
