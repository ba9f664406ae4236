/*
 * ItemTouchHelper callback that lets rows be dragged in four directions to reorder the adapter's
 * list, with swiping turned off. Each drag step reorders the backing list and then reports the
 * move to the adapter.
 */
package com.obrilia.android.main.recycleviews;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvoza.base.main.BaseListAdapter;
import com.dalvoza.base.utils.DeviceUtils;

import java.util.Collections;

public class MyItemHelper extends ItemTouchHelper.Callback {

    private BaseListAdapter adapter;

    public MyItemHelper(BaseListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Runs on every movement-flags query, so DeviceUtils.vibrate(200) fires each time a drag
        // is checked.
        DeviceUtils.vibrate(200);
        final int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        int from = source.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Adjacent swaps shift the dragged item one slot at a time and keep the others in order:
        // moving 1 to 3 swaps 1 with 2, then 2 with 3.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(adapter.getDataList(), i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(adapter.getDataList(), i, i - 1);
            }
        }

        // Reports the move after the list changes, so the rows redraw in the new order.
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
