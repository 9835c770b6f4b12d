// Stand-in for Glide's connectivity monitor: a holds the last state and its listener.
package com.bumptech.glide.manager;

import app.task.StateHolder;

public class p_2 {

    public final StateHolder a;

    public p_2(boolean connected, a_2 listener) {
        this.a = new StateHolder(connected, listener);
    }
}
