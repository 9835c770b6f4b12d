// Stand-in for Glide's connectivity receiver: b is its listener.
package com.bumptech.glide.manager;

public class s_2 {

    public final a_2 b;

    public s_2(a_2 listener) {
        this.b = listener;
    }
}
