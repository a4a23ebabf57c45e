/*
 * Serializable holder for a payment result, order identifiers and paid amount.
 */
package com.ixvera.partner.base.bean;

import java.io.Serializable;

public class AliPayModel implements Serializable {

    public String result;
    public String orderId;
    public String orderNo;
    public Double payMoney;
}
