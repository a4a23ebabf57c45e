/*
 * Serializable holder of per-category counts plus a combined all count.
 */
package com.ixvera.partner.bean;

import java.io.Serializable;

public class MsgModel implements Serializable {
    public int article;
    public int cars;
    public int chat;
    public int message;
    public int all;
}
