/*
 * Shows integer prices as text cells. setList copies the given list into the adapter's own and
 * redraws everything. Each cell's click reports its price to the most recently set listener, or
 * does nothing while none is set.
 */
package com.miveza.mh.ui.message.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.xhsss.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The broker's order grid: the chat prices, one per cell; a tap reports the price.
 */
public class MessageOrderAdapter extends RecyclerView.Adapter<MessageOrderAdapter.Holder> {

    /**
     * Owned by the adapter: later changes to the caller's list show only after another setList.
     */
    private final List<Integer> amounts = new ArrayList<>();
    private OnItemClickListener listener;

    public void setList(List<Integer> list) {
        amounts.clear();
        amounts.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return amounts.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires the root of item_order_amount to be a TextView, which the holder then
        // uses as the price cell itself.
        return new Holder((TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_amount, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        int amount = amounts.get(position);
        holder.amount.setText(String.valueOf(amount));
        // The listener field is read at click time, so one set after binding still receives the
        // click.
        holder.amount.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(amount);
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView amount;

        Holder(TextView itemView) {
            super(itemView);
            amount = itemView;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int amount);
    }
}
