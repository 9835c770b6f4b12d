// Stand-in for Kotlin's SetsKt.build over a set builder.
package com.bumptech.glide;

import builder.IntList;

public final class c_2 {

    public static IntList d(IntList builder) {
        return builder;
    }
}
