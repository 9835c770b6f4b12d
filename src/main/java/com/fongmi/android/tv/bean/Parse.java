/*
 * A parser's name, type, url and headers, filled by Gson from the config.
 */
package com.fongmi.android.tv.bean;

import java.util.Map;

public class Parse {

    public String name;
    public int type;
    public String url;
    public Map<String, String> header;
}
