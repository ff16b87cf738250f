/*
 * Network result with a typed object on success, or an error code and raw text on error, each
 * tagged with its request code.
 */
package com.application.freadom.listeners;

public interface NetworkResponseListener<T> {
    void onSuccess(String reqCode, T responseObject);

    void onError(String reqCode, int errorCode, String responseObject);
}
