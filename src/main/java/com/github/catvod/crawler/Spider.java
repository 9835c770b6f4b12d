package com.github.catvod.crawler;

import android.content.Context;

import java.util.Map;

// A site crawler; each kind of spider overrides what it serves.
public abstract class Spider {

    public void init(Context context, String extend) throws Exception {
    }

    public String searchContent(String key, boolean quick) throws Exception {
        // Returns an empty string, not JSON, unless a subclass overrides it.
        return "";
    }

    public Object[] proxyLocal(Map params) throws Exception {
        // Returns null unless a subclass overrides it.
        return null;
    }
}
