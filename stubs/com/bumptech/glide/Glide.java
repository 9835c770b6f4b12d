// Stand-in for Glide's singleton accessor: get gives the one image engine.
package com.bumptech.glide;

import android.content.Context;

import engine.Engine;

public final class Glide {

    private static Engine engine;

    public static synchronized Engine get(Context context) {
        if (engine == null) engine = new Engine();
        return engine;
    }
}
