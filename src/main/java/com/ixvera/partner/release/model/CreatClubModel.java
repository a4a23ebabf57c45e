/*
 * Holds one public int field and no behaviour.
 */
package com.ixvera.partner.release.model;

public class CreatClubModel {
    public int is_create_club;

}
