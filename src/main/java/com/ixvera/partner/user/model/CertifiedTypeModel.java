/*
 * Serializable certification type with an int id, int creation time and name.
 */
package com.ixvera.partner.user.model;

import java.io.Serializable;

public class CertifiedTypeModel  implements Serializable {

        public int aid;
        public int create_time;
        public String name;
    }
