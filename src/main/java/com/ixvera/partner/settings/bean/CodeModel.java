/*
 * Holds a single public String, code, null until assigned.
 */
package com.ixvera.partner.settings.bean;

public class CodeModel {

    public String code;

}
