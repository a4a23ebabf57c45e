package com.ixvera.partner.city.indexablerv;

/**
 * An entry of an IndexableAdapter; it is indexed by the first letter of this text's pinyin.
 */
public interface IndexableEntity {

    String getFieldIndexBy();
}
