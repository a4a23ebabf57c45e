package com.ixvera.partner.homepage.adapter;

import com.ixvera.partner.common.adapter.HomeTitleAdapter;

/**
 * The tab titles of someone's home page, shown like the home tabs.
 */
public class HomePageTitleAdapter extends HomeTitleAdapter {
}
