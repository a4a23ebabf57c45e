/*
 * Serializable option with a selection flag plus name and local strings.
 */
package com.ixvera.partner.settings.bean;

import java.io.Serializable;

public class LanguageBean implements Serializable {

    public boolean isSelect;
    public String name;
    public String local;


}
