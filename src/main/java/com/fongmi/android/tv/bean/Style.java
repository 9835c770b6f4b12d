/*
 * isLand is true only when ratio exceeds 1, so 1 itself is not.
 */
package com.fongmi.android.tv.bean;

public class Style {

    public String type;
    public float ratio;

    public boolean isLand() {
        return ratio > 1;
    }
}
