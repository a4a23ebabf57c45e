package com.ixvera.partner.base.manager;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Makes a Tencent IM UserSig on the device from the app's key: for testing only, a release build
 * gets the UserSig from its server.
 */
public class GenerateTestUserSig {

    /** IM app id, the same placeholder that AppApplication passes to TUILogin.init */
    public static final int SDKAPPID = 0;
    /** seconds a UserSig stays valid */
    private static final int EXPIRETIME = 604800;
    /** placeholder for the app's IM secret key */
    private static final String SECRETKEY = "YOUR_IM_SECRET_KEY";

    public static String genTestUserSig(String userId) {
        long time = System.currentTimeMillis() / 1000;
        String content = "TLS.identifier:" + userId + "\n"
                + "TLS.sdkappid:" + SDKAPPID + "\n"
                + "TLS.time:" + time + "\n"
                + "TLS.expire:" + EXPIRETIME + "\n";
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRETKEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String sig = Base64.encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);

            JSONObject json = new JSONObject();
            json.put("TLS.ver", "2.0");
            json.put("TLS.identifier", userId);
            json.put("TLS.sdkappid", SDKAPPID);
            json.put("TLS.expire", EXPIRETIME);
            json.put("TLS.time", time);
            json.put("TLS.sig", sig);

            Deflater deflater = new Deflater();
            deflater.setInput(json.toString().getBytes(StandardCharsets.UTF_8));
            deflater.finish();
            byte[] buffer = new byte[2048];
            int length = deflater.deflate(buffer);
            deflater.end();
            String encoded = Base64.encodeToString(buffer, 0, length, Base64.NO_WRAP);
            return encoded.replace('+', '*').replace('/', '-').replace('=', '_');
        } catch (JSONException | java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
