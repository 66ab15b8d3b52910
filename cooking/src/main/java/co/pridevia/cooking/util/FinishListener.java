/*
 * Callback with one method, which FinishNotifyTimer calls from its onFinish.
 */
package co.pridevia.cooking.util;

public interface FinishListener {

    void onFinish();
}
