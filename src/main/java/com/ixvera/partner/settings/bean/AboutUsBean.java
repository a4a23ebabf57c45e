package com.ixvera.partner.settings.bean;

import com.ixvera.network.bean.BaseResponse;

/**
 * Answer of the About us request: the app's logo and its introduction.
 */
public class AboutUsBean extends BaseResponse {

    public AboutUsData data;

    public static class AboutUsData {
        public String logo;
        public String content;

        public String getLogo() {
            return logo;
        }

        public String getContent() {
            return content;
        }
    }
}
