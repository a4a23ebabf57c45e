/*
 * Serializable holder of configuration strings: a video duration limit, default texts and several
 * image references.
 */
package com.ixvera.partner.base.bean;

import java.io.Serializable;

public class SystemConfigBean implements Serializable {

    /**
     * Kept as text; parse it before numeric use.
     */
    public String limit_video_duration;
    public String operation_letter_img;
    public String official_word;
    public String index_default_word;
    public String source_default_word;
    public String comment_default_word;
    public String id_card_font_img;
    public String id_card_black_img;
    public String business_license_img;
}
