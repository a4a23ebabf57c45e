/*
 * Serializable upload response holding a success string and a nested DataModel.
 */
package com.ixvera.partner.base.bean;

import java.io.Serializable;

public class FileUploadModel implements Serializable {

    public String success;
    public DataModel data;


    /**
     * Nested record with the returned fileId and file strings; data stays null when unset.
     */
    public static class DataModel implements Serializable {

        public String fileId;
        public String file;
    }
}
