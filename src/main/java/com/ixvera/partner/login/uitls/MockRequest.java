package com.ixvera.partner.login.uitls;

/**
 * Stands in for the server call that turns a one-key login token into the phone number: the
 * app's server does that exchange itself when the token is sent to it (phoneOneLogin), so this
 * only tells which token was given.
 */
public class MockRequest {

    public static String getPhoneNumber(String token) {
        return "phone number of token " + token;
    }
}
