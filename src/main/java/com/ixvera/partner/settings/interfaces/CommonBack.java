/*
 * Callback pair: a typed result on success, or an error status and its message.
 */
package com.ixvera.partner.settings.interfaces;

public interface CommonBack<T> {

    void getSucc(T result);

    void getError(int status, String errorMsg);

}
