/*
 * Adapter over Button items. The count and the items come from the public list, and each view gets
 * a click listener that starts the activity named by its button's target.
 */
package com.fongmi.android.tv.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Button;

import java.util.List;

// Home buttons; each opens its screen. fromPosition and toPosition mark a move in progress (-1 for none).
public class ButtonAdapter extends RecyclerView.Adapter {

    public List<Button> items;
    public int fromPosition;
    public int toPosition;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public View getView(ViewGroup parent, int position) {
        View view = super.getView(parent, position);
        // The list is read at click time using the bound position, so replacing items after
        // binding changes which screen that view opens.
        view.setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), items.get(position).target)));
        return view;
    }
}
