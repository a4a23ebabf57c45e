/*
 * Serializable holder of public fields with no methods; it only carries values from one place to
 * another.
 */
package com.ixvera.partner.settings.util.bean;

import java.io.Serializable;

public class UpdateBean implements Serializable {

    public Integer version;
    public Integer type;
    public String name;
    public String url;
    public Integer musted;
    public String content;
    public String createTime;
}
