/*
 * Page-level callback whose success and error methods both carry a success flag and an extra
 * object.
 */
package com.ixvera.partner.settings.interfaces;

/**
 * 页面统一访问回调
 */
public interface CommonBackLoading<T> {

    void getSucc(T data, boolean isSucceed, Object obj);

    void getError(int code, String errorMsg, boolean isSucceed, Object obj);

}
