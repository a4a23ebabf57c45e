/*
 * Serializable holder pairing a version string with a shelf status string.
 */
package com.ixvera.partner.base.bean;

import java.io.Serializable;

public class AppStatusData implements Serializable {
    /**
     * 版本
     */
    public String version;
    /**
     * 上架状态
     */
    public String shelf_status;
}
