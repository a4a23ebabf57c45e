/*
 * Checks the phone, password and ID card formats on fixed samples, running StringUtils and
 * InputCheckUtil side by side for phone and password.
 */
package com.ixvera.base.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The phone and password rules that login, registration and password changes check before a request. */
public class StringUtilsTest {

    /**
     * Accepted: 11 digits with a second digit from 3 to 9. Rejected: prefix 12, 10 or 12 digits,
     * and null, which must return false rather than throw.
     */
    @Test
    public void mobileIsElevenDigitsStartingWith13To19() {
        assertTrue(StringUtils.isMobileNO("13800138000"));
        assertTrue(InputCheckUtil.checkPhoneNum("19912345678"));
        assertFalse(StringUtils.isMobileNO("12800138000"));
        assertFalse(StringUtils.isMobileNO("1380013800"));
        assertFalse(StringUtils.isMobileNO("138001380001"));
        assertFalse(StringUtils.isMobileNO(null));
    }

    /**
     * Requires 6 to 12 characters, only letters and digits, and at least one of each; letters
     * only, digits only, 4 or 13 characters, and a symbol all fail.
     */
    @Test
    public void passwordIsSixToTwelveLettersAndDigitsWithBoth() {
        assertTrue(StringUtils.matchPwdStyle("abc123"));
        assertTrue(InputCheckUtil.isLetterDigit("Abcdef123456"));
        assertFalse(StringUtils.matchPwdStyle("abcdef"));
        assertFalse(StringUtils.matchPwdStyle("123456"));
        assertFalse(StringUtils.matchPwdStyle("ab12"));
        assertFalse(StringUtils.matchPwdStyle("abcdef1234567"));
        assertFalse(InputCheckUtil.isLetterDigit("abc12!"));
    }

    @Test
    public void idCardIs18CharactersWithBirthDateAndCheckDigitOrX() {
        // The rejected sample differs from the accepted one in a single birth-month digit that
        // makes the month impossible; the 16-character sample fails on length.
        assertTrue(StringUtils.isIdCardNum18("11010519491231002X"));
        assertFalse(StringUtils.isIdCardNum18("11010519491331002X"));
        assertFalse(StringUtils.isIdCardNum18("1101051949123100"));
    }
}
