package com.ixvera.partner.settings.bean;

/**
 * An uploaded file: its id and path on the server.
 */
public class FileBean {

    private int id;
    private String path;

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
