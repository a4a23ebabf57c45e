/*
 * Bundles club details as public String fields with no logic. The class implements Serializable so
 * the whole object can be serialized.
 */
package com.ixvera.partner.club.model;

import java.io.Serializable;

public class SendClubModel implements Serializable {

    public String clubJoin;
    public String clubId;
    public String clubImg;
    public String clubUserAvatar;
    public String clubNickname;
    public String clubName;
    public String clubAddress;
    public String clubDesc;
    public String businessID;
}
