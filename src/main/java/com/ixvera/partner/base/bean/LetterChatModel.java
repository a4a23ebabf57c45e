/*
 * Serializable holder of an id string and an integer is_follow value.
 */
package com.ixvera.partner.base.bean;

import java.io.Serializable;

/**
 * 私信聊天专用
 */
public class LetterChatModel implements Serializable {

    public String id;
    public int is_follow;
}
