/*
 * Contract for an auth page setup: configure it, release it, and react to resume.
 */
package com.ixvera.partner.login.config;

public interface AuthPageConfig {

    void configAuthPage();

    void release();

    void onResume();
}
