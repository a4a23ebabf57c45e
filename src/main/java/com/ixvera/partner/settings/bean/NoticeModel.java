/*
 * Serializable item pairing an int value with title and aid strings.
 */
package com.ixvera.partner.settings.bean;

import java.io.Serializable;

public class NoticeModel implements Serializable {

    public int value;
    public String title;
    public String aid;
}
