/*
 * A source site. searchable starts at 1 when the JSON lacks it, and spider loads by key, api, ext
 * and jar.
 */
package com.fongmi.android.tv.bean;

import android.text.TextUtils;

import com.github.catvod.crawler.Spider;

import config.Configs;

public class Site {

    public String key;
    public String name;
    public String api;
    public String ext;
    public String jar;
    public int searchable = 1;
    public Style style;

    public boolean isEmpty() {
        return TextUtils.isEmpty(key);
    }

    public Spider spider() {
        return Configs.spiders.loadSpider(key, api, ext, jar);
    }
}
