/*
 * Input checks that delegate to StringUtils, so each rule is changed only there.
 */
package com.ixvera.base.utils;

/**
 * 输入校验
 */
public class InputCheckUtil {

    /** 数字和字母 6~12 位, 与 StringUtils.matchPwdStyle 同一规则 */
    public static boolean isLetterDigit(String str) {
        return StringUtils.matchPwdStyle(str);
    }

    public static boolean checkPhoneNum(String phone) {
        return StringUtils.isMobileNO(phone);
    }
}
