package com.ixvera.partner.base.event;

/**
 * Posted on EventBus when a payment has gone through.
 */
public class PaySuccessEvent {

    public int type;

    public PaySuccessEvent(int type) {
        this.type = type;
    }
}
