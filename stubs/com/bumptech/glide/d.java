// Stand-in for Glide's singleton accessor: e0 gives the one image engine.
package com.bumptech.glide;

import android.content.Context;

import engine.Engine;

public final class d {

    private static Engine engine;

    public static synchronized Engine e0(Context context) {
        if (engine == null) engine = new Engine();
        return engine;
    }
}
