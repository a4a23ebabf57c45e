/*
 * Checks that BaseRequestApi.getUrl puts the host in front of a relative path and returns an
 * absolute URL unchanged.
 */
package com.ixvera.partner;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BaseRequestApiTest {
    @Test
    public void getUrlPrependsTheHostToPathsButKeepsFullUrls() {
        // partner.host, when a test has set it (TestBackend), stands for URL_HOST
        assertEquals(System.getProperty("partner.host", BaseRequestApi.URL_HOST) + "/api/m5234/641e624160dd0",
                BaseRequestApi.getUrl(BaseRequestApi.URL_BANNER));
        // A full https URL to another service passes through as given.
        assertEquals("https://restapi.amap.com/v3/geocode/geo",
                BaseRequestApi.getUrl("https://restapi.amap.com/v3/geocode/geo"));
    }
}
