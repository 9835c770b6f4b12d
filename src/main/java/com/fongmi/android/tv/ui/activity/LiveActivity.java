/*
 * Loads the first live source, parses its text into groups of numbered channels and shows them in
 * two lists. The fetch runs through App.execute and the parse through App.post, and both fill the
 * one list shared by groupHolder.secondary and the groups adapter. Choosing a group swaps the
 * channel adapter's items for that group's channels. Digit keys go to ChannelInput, and
 * setPosition selects a group and a channel by index.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import app.multi.LiveViewHolder;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.R;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.ui.adapter.StringAdapter;
import com.fongmi.android.tv.ui.custom.CustomVerticalGridView;

import config.Configs;
import databinding.LiveLayoutBinding;
import input.ChannelInput;

import java.util.ArrayList;
import java.util.List;

// The channels of the home live by group; digits pick a channel by number.
public class LiveActivity extends Activity {

    public Binding binding;
    public LiveViewHolder groupHolder;
    private ChannelInput input;
    private CustomVerticalGridView groupView, channelView;
    private final StringAdapter groups = new StringAdapter(), channels = new StringAdapter();

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_live);
        binding = new Binding();
        LiveLayoutBinding widget = new LiveLayoutBinding(findViewById(R.id.number));
        binding.widget = widget;
        input = new ChannelInput(this, widget.numberView);
        groupHolder = new LiveViewHolder(0);
        ArrayList<Group> list = new ArrayList<>();
        groupHolder.secondary = list;
        // groups.items is the same list object as groupHolder.secondary, so groups added later
        // show in both without copying.
        groups.items = (List) list;
        channels.items = new ArrayList<>();
        groupView = findViewById(R.id.group);
        channelView = findViewById(R.id.channel);
        groupView.setAdapter(groups);
        channelView.setAdapter(channels);
        groupView.setOnSelected(() -> {
            // The channel adapter takes the selected group's own channels list, not a copy.
            channels.items = (List) list.get(groupView.getSelectedPosition()).channels;
            channels.notifyDataSetChanged();
        });
        findViewById(R.id.subtitle_control).setOnClickListener(v -> App.post(new C0.DispatchTask(this, findViewById(R.id.subtitle), 15)));
        List<Live> lives = Configs.live.getLives();
        // With no live source nothing loads, and both lists stay empty.
        if (!lives.isEmpty()) App.execute(() -> {
            // A failed fetch yields text with no line of two comma-separated fields, so no group
            // is made.
            String text = h3.HttpGet.text(lives.get(0).url);
            App.post(() -> {
                Group group = null;
                int number = 0;
                // Lines are either title,#genre# or name,url. For the lines News,#genre#, A,u1,
                // Sports,#genre# and B,u2 the result is News holding channel 1 A and Sports
                // holding channel 2 B, because numbers run on across groups.
                for (String line : text.split("\n")) {
                    // The limit of 2 splits only at the first comma, so a url that contains commas
                    // stays whole.
                    String[] split = line.trim().split(",", 2);
                    if (split.length < 2) continue;
                    if (split[1].equals("#genre#")) list.add(group = new Group(split[0]));
                    else {
                        // A channel that comes before any #genre# line gets a group with an empty
                        // name.
                        if (group == null) list.add(group = new Group(""));
                        group.channels.add(new Group.Channel(++number, split[0], split[1]));
                    }
                }
                groups.notifyDataSetChanged();
                // Selects the first channel of the first group once any group exists.
                if (!list.isEmpty()) setPosition(new int[]{0, 0});
            });
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode < KeyEvent.KEYCODE_0 || keyCode > KeyEvent.KEYCODE_9) return super.onKeyDown(keyCode, event);
        // KEYCODE_0 to KEYCODE_9 are consecutive, so subtracting KEYCODE_0 gives the digit;
        // KEYCODE_7 gives 7.
        input.add(keyCode - KeyEvent.KEYCODE_0);
        return true;
    }

    /**
     * position holds the group index, then the channel index; a negative group index leaves the
     * selection unchanged.
     */
    public void setPosition(int[] position) {
        if (position[0] < 0) return;
        groupView.setSelectedPosition(position[0]);
        channelView.setSelectedPosition(position[1]);
    }

    public static final class Binding {

        public Object widget;
    }
}
