/*
 * Digit password box with four cells instead of six, built from XML attributes through its single
 * constructor.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 4 位数字密码框(青少年模式密码)
 */
public class PasswordModelView extends PasswordView {

    public PasswordModelView(Context context, AttributeSet attrs) {
        super(context, attrs, 4);
    }
}
