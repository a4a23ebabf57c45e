/*
 * Serializable settings snapshot of four strings, one Long and many boxed Integers, with no
 * behaviour of its own.
 */
package com.ixvera.partner.settings.bean;

import java.io.Serializable;

public class UserConfigModel implements Serializable {

    public String id;
    public String amount;
    public String interestTag;
    public String serialId;
    public Long issueStartTime;

    public Integer gradeId;

    /**
     * Every number here is boxed, so an unset value reads as null, and unboxing it into an int or
     * long throws NullPointerException.
     */
    public Integer isAge;
    public Integer isAttention;
    public Integer isCertification;
    public Integer isFans;
    public Integer isInviteTask;
    public Integer isMessage;
    public Integer isSearchCell;
    public Integer isSearchId;
    public Integer isSearchName;
    public Integer issueType;
    public Integer poorExperience;
    public Integer surplusDuration;
    public Integer answerNum;
    public Integer replyGradeId;
    public Integer gradeNum;
    public Integer nextGradeId;


}
