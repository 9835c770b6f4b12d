/*
 * A named group of channels kept in insertion order. find scans the list in order and returns the
 * index of the first channel with that number. The group's toString gives its name, and a
 * channel's toString gives its number and name.
 */
package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.List;

public class Group {

    public final String name;
    public final List<Channel> channels = new ArrayList<>();

    public Group(String name) {
        this.name = name;
    }

    // The index of the channel with this number, or -1.
    public int find(int number) {
        for (int i = 0; i < channels.size(); i++) if (channels.get(i).number == number) return i;
        return -1;
    }

    @Override
    public String toString() {
        return name;
    }

    public static class Channel {

        public final int number;
        public final String name;
        public final String url;

        public Channel(int number, String name, String url) {
            this.number = number;
            this.name = name;
            this.url = url;
        }

        @Override
        public String toString() {
            // Number 5 named News shows as "5 News".
            return number + " " + name;
        }
    }
}
