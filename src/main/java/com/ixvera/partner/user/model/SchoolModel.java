/*
 * Serializable group of school names under one letter, each ListModel carrying a name and an
 * isSelect flag.
 */
package com.ixvera.partner.user.model;

import java.io.Serializable;
import java.util.List;

public class SchoolModel implements Serializable {

    public String letter;
    public List<ListModel> list;

    public static class ListModel implements Serializable {
        public String name;
        public boolean isSelect;
    }
}
