/*
 * Serializable pair of ints, is_password and is_pay_password, both zero by default.
 */
package com.ixvera.partner.settings.bean;

import java.io.Serializable;

public class PasswordStatus implements Serializable {

    public int is_password;
    public int is_pay_password;
}
