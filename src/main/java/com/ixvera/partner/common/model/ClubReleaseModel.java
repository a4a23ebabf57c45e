/*
 * Pairs a club id with its name, both supplied by the only constructor.
 */
package com.ixvera.partner.common.model;

public class ClubReleaseModel {
    public String club_id;
    public String club_name;

    public ClubReleaseModel(String club_id, String club_name) {
        this.club_id = club_id;
        this.club_name = club_name;
    }
}
