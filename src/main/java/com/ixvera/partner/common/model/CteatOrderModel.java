/*
 * Holds an order number and a payable amount, the amount kept as a String.
 */
package com.ixvera.partner.common.model;

import java.io.Serializable;

public class CteatOrderModel implements Serializable {
    public String order_sn;
    public String payable_money;
}
