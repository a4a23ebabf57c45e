/*
 * Holds one picked item's path; the grid's add-cell sentinel is an instance whose path is null.
 */
package com.ixvera.picture.selectgvimage;

import java.io.Serializable;

/**
 * 选中的一张图片(或视频): 本地路径, 或已上传的 http 地址
 */
public class UpdatePhotoInfo implements Serializable {
    public String localPath;

    public UpdatePhotoInfo(String localPath) {
        this.localPath = localPath;
    }
}
