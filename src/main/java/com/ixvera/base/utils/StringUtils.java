/*
 * String checks and small text helpers. Validation uses precompiled patterns and returns false for
 * null; changTVsize scales the fractional part of a number with a span, and copyToClipBoard copies
 * plain text and then shows a toast.
 */
package com.ixvera.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtils {

    /** 手机号: 1 开头的 11 位数字, 第二位 3-9 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 密码: 6~12 位, 数字和字母都要有 */
    private static final Pattern PWD = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$");
    /** 18 位身份证: 地区 6 位, 出生日期 8 位, 顺序码 3 位, 校验位数字或 X */
    private static final Pattern ID_CARD_18 = Pattern.compile(
            "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");

    public static boolean isEmpty(String str) {
        // Whitespace-only counts as empty, e.g. "   " gives true.
        return str == null || str.trim().length() == 0;
    }

    public static boolean isMobileNO(String mobile) {
        // matches needs the whole string to fit, so "13000000000" passes, "12000000000" fails on
        // the second digit and any 12-digit string fails on length.
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean matchPwdStyle(String pwd) {
        // e.g. "abc123" passes; "123456" fails as digits only, "abcdef" as letters only, "abc12"
        // on length.
        return pwd != null && PWD.matcher(pwd).matches();
    }

    public static boolean isIdCardNum18(String idNo) {
        // Checks the layout only, not the check digit's value, so a well-formed number with the
        // wrong last character still passes.
        return idNo != null && ID_CARD_18.matcher(idNo).matches();
    }

    /**
     * 金额的小数部分按 size 缩小, 如 "12.50" 中的 ".50"
     */
    public static SpannableString changTVsize(String value, float size) {
        SpannableString spannable = new SpannableString(value == null ? "" : value);
        // Uses the first dot: "12.50" spans ".50", index 2 to 5; without a dot the text is
        // returned unscaled.
        int dot = spannable.toString().indexOf('.');
        if (dot >= 0) {
            spannable.setSpan(new RelativeSizeSpan(size), dot, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static void copyToClipBoard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The toast is shown after every copy.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.show(context, "复制成功");
    }
}
