package app.core.common.widget.drag;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter whose items are dragged into place: told of each step of a drag (picked up, moved over
 * another position, swiped away, let go).
 */
public interface ItemTouchAdapter {
    void onItemMove(RecyclerView.ViewHolder sourceHolder, int source, int target);

    void onItemDismiss(RecyclerView.ViewHolder sourceHolder);

    void onItemSelected(RecyclerView.ViewHolder sourceHolder);

    void onItemClear(RecyclerView.ViewHolder sourceHolder);
}
