/*
 * Holds one int, is_set, which defaults to zero.
 */
package com.ixvera.partner.settings.bean;

public class PasswordSettingModel {

    public int is_set;
}
