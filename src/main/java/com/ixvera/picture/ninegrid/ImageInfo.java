/*
 * Carries the address of one picture for the preview; this may be a URL or a local file path, and
 * being Serializable lets a list go in an Intent extra.
 */
package com.ixvera.picture.ninegrid;

import java.io.Serializable;

/**
 * 大图预览的一张图片
 */
public class ImageInfo implements Serializable {
    private String bigImageUrl;

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
