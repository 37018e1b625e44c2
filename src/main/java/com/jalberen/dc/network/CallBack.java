/*
 * Result callback: onSuccess receives the parsed value, onError receives only a message string.
 */
package com.jalberen.dc.network;

public interface CallBack<T> {

    public void onSuccess(T t);

    public void onError(String errorMsg);
}
