/*
 * Plain holder of three ints and two strings; the ints default to zero.
 */
package com.ixvera.partner.settings.bean;

public class ClearStateModel {

    public int status;
    public String reason;
    public String auditOpinion;
    public int type;

    public int is_cancel;

}
