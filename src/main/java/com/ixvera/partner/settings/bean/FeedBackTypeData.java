/*
 * Serializable wrapper around one list of FeedbackTypeBean, null until assigned.
 */
package com.ixvera.partner.settings.bean;

import java.io.Serializable;
import java.util.List;

public class FeedBackTypeData implements Serializable {

    public List<FeedbackTypeBean> types;


}
