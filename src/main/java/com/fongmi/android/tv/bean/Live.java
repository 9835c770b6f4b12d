/*
 * A live source that builds its spider from key, api, ext and jar. Equality and hash use only key,
 * so lives with the same key count as one in sets and maps. isEmpty is true for a null or empty
 * key.
 */
package com.fongmi.android.tv.bean;

import android.text.TextUtils;

import com.github.catvod.crawler.Spider;

import config.Configs;

import java.util.Objects;

public class Live {

    public String key;
    public String name;
    public String url;
    public String api;
    public String ext;
    public String jar;

    public static Live get(String key) {
        Live live = new Live();
        live.key = key;
        return live;
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(key);
    }

    public Spider spider() {
        return Configs.spiders.loadSpider(key, api, ext, jar);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Live && Objects.equals(key, ((Live) obj).key);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key);
    }
}
