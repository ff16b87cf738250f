/*
 * Callback through which an adapter hands back an item of any type.
 */
package com.application.freadom.listeners;

public interface AdapterResponseListener {
    void onAdapterResponded(Object data);
}
