/*
 * Holds one no-argument callback, invoked when the single button is clicked.
 */
package com.ixvera.partner.settings.interfaces;

/**
 * 单按钮点击 回调
 */
public interface IOneBtnClickCallBack {

    void callBack();

}
