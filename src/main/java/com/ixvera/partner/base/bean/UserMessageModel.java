/*
 * Serializable set of integer message counters plus one user name string; counters default to
 * zero.
 */
package com.ixvera.partner.base.bean;

import java.io.Serializable;

/**
 * 用户消息
 */
public class UserMessageModel implements Serializable {

    public int argumentNum;
    public int replyNum;
    public String newUserName;
    public int aittaNum;
    public int noticetNum;
    public int evaluateNum;
}
