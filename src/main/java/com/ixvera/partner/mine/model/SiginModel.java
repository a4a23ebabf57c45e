/*
 * Serializable holder of sign_time, sign_address, ids with a name, and an integer is_sig flag with
 * its display text.
 */
package com.ixvera.partner.mine.model;

import java.io.Serializable;

public class SiginModel implements Serializable {
    public String sign_time;
    public String sign_address;
    public String aid;
    public String active_id;
    public String active_id_name;
    public int is_sig;
    public String is_sig_name;

}
