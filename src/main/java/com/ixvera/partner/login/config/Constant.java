package com.ixvera.partner.login.config;

public class Constant {

    /**
     * Kinds of one-key login page.
     */
    public enum UI_TYPE {
        CUSTOM_XML
    }
}
