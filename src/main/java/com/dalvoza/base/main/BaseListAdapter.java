/*
 * Adapts a caller's list to RecyclerView: item count and view type depend on whether the list is
 * empty and openEmpty() allows a placeholder. onCreateViewHolder stores context and inflater, then
 * either builds the placeholder holder or asks getViewHolder. Row taps reach the
 * MyItemClickListener through baseClickListener, which reads the row position from the view's tag;
 * other taps go to click().
 */
package com.dalvoza.base.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvoza.base.R;
import com.dalvoza.base.interfaces.MyItemClickListener;

import java.util.List;

/**
 * RecyclerView adapter over mlist. An empty list shows one placeholder row (listitem_empty)
 * unless openEmpty() is false. Subclasses build their holders in getViewHolder, where context and
 * inflater are ready, and bind them in onBindViewHolder (the placeholder is not theirs to bind).
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * View type of the placeholder row; outside the range of the subclasses' own types.
     */
    public static final int TYPE_EMPTY = -10000;

    /**
     * The caller's own list, not a copy: changes to it show only after a notify call on this
     * adapter.
     */
    protected List<T> mlist;
    /**
     * Set by the first onCreateViewHolder call; null before any holder is created.
     */
    protected Context context;
    protected LayoutInflater inflater;
    private MyItemClickListener myItemClickListener;

    /**
     * For views whose tag holds their row position: reports the tap to the item click listener.
     */
    protected View.OnClickListener baseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Views with no Integer tag are ignored, so a subclass must tag a view with its
            // position before using this listener.
            if (myItemClickListener != null && v.getTag() instanceof Integer) {
                myItemClickListener.onItemClick((int) v.getTag(), v);
            }
        }
    };

    public BaseListAdapter(List<T> list) {
        this.mlist = list;
    }

    public void setMyItemclick(MyItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    public List<T> getDataList() {
        return mlist;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Set again for each holder; all holders of one RecyclerView share one context, so the
        // values stay the same.
        context = parent.getContext();
        inflater = LayoutInflater.from(context);
        if (viewType == TYPE_EMPTY) {
            return new EmptyViewHolder(inflater.inflate(R.layout.listitem_empty, parent, false));
        }
        // getViewHolder runs after context and inflater are set, so subclasses can use them there.
        return getViewHolder(parent, viewType);
    }

    public abstract RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType);

    private boolean showsEmpty() {
        // A null list counts as empty, so a placeholder shows before any data is set.
        return openEmpty() && (mlist == null || mlist.isEmpty());
    }

    @Override
    public int getItemCount() {
        // Example: an empty list gives 1 row with openEmpty() true, and 0 rows when false; three
        // items give 3.
        if (showsEmpty()) {
            return 1;
        }
        return mlist == null ? 0 : mlist.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmpty()) {
            return TYPE_EMPTY;
        }
        // The default is 0 for every row; subclasses that need several row types override this and
        // must still return TYPE_EMPTY when the list is empty.
        return super.getItemViewType(position);
    }

    /**
     * Whether an empty list shows the placeholder row.
     */
    protected boolean openEmpty() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Taps on views registered with the adapter itself go to click(); row position reporting
        // uses baseClickListener instead.
        click(v);
    }

    protected void click(View v) {
    }

    /**
     * Sets the text only when it is not empty.
     */
    protected void setTvText(TextView tv, String text) {
        // A null or empty text leaves the view's previous text, which on a recycled row may be
        // another row's.
        if (!TextUtils.isEmpty(text)) {
            tv.setText(text);
        }
    }

    protected static class EmptyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The placeholder's text, which subclasses may set in onBindViewHolder.
         */
        public TextView tv_empty;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            // Null when the listitem_empty layout has no tv_empty view.
            tv_empty = itemView.findViewById(R.id.tv_empty);
        }
    }
}
