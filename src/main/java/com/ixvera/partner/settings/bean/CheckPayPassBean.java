/*
 * Wraps one int, falg, which stays zero until its setter runs.
 */
package com.ixvera.partner.settings.bean;

public class CheckPayPassBean {
    private int falg;

    public int getFalg() {
        return falg;
    }

    public void setFalg(int falg) {
        this.falg = falg;
    }
}
