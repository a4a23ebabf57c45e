/*
 * Non-serializable holder mixing Strings, boxed Integers and an Object; boxed fields stay null
 * rather than zero when unset, so unboxing them unchecked throws NullPointerException.
 */
package com.ixvera.partner.base.bean;

public class UserMoneyModel {

    public String amount;
    public Integer gradeNum;
    public Integer answerNum;
    public String serialId;
    public String interestTag;
    public Integer issueType;
    /**
     * Typed as Object, so its content must be type-checked before use.
     */
    public Object issueStartTime;
    public Integer surplusDuration;
    public Integer isAge;
    public Integer isCertification;
    public Integer isAttention;
    public Integer isFans;
    public Integer gradeId;
    public Integer isSearchCell;
    public Integer isSearchId;
    public Integer isMessage;
    public Integer replyGradeId;
    public String id;




}
