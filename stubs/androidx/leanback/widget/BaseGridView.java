// Stand-in for Leanback's BaseGridView: a list with a selected position; a click selects an item.
package androidx.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class BaseGridView extends RecyclerView {

    private int selectedPosition;
    private Runnable onSelected;

    public BaseGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelected(Runnable onSelected) {
        this.onSelected = onSelected;
    }

    @Override
    protected void refresh() {
        super.refresh();
        for (int i = 0; i < getChildCount(); i++) {
            int position = i;
            getChildAt(i).setOnClickListener(v -> setSelectedPosition(position));
            getChildAt(i).setSelected(i == selectedPosition);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == position);
        if (onSelected != null) onSelected.run();
    }

    public void setSelectedPositionSmooth(int position) {
        // Selects at once with no scroll animation, unlike Leanback, which scrolls smoothly to the
        // position.
        setSelectedPosition(position);
    }
}
