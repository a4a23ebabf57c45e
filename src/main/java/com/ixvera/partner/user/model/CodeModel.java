/*
 * Serializable holder for two URL strings, qrcode_url and url, with no logic.
 */
package com.ixvera.partner.user.model;

import java.io.Serializable;

public class CodeModel implements Serializable {

    public String qrcode_url;
    public String url;
}
