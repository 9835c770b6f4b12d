// Stand-in for AndroidX RecyclerView: a LinearLayout showing one child view per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RecyclerView extends LinearLayout {

    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.observable.register(this::refresh);
        refresh();
    }

    protected void refresh() {
        // Drops and recreates every child view on each change; AndroidX recycles view holders
        // instead.
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) addView(adapter.getView(this, i));
    }

    public abstract static class Adapter {

        public final H1.AdapterDataObservable observable = new H1.AdapterDataObservable();

        public abstract int getItemCount();

        public abstract Object getItem(int position);

        public View getView(ViewGroup parent, int position) {
            TextView view = new TextView(parent.getContext());
            view.setText(String.valueOf(getItem(position)));
            view.setTextSize(20);
            view.setPadding(16, 8, 16, 8);
            view.setFocusable(true);
            StateListDrawable background = new StateListDrawable();
            background.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(0x40808080));
            view.setBackground(background);
            return view;
        }

        // All items changed.
        public final void notifyDataSetChanged() {
            observable.changed();
        }

        // A range of items changed.
        public final void notifyItemRangeChanged(int start, int count) {
            // Rebuilds every item view, unlike AndroidX, which rebinds only the changed range.
            observable.changed();
        }
    }
}
