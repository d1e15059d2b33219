/*
 * Shows one chat as a list: messageList holds the messages in display order, addMessage appends
 * one at the end and addHistory puts a page in front, each followed by the matching notify call so
 * only the affected rows are redrawn. onBindViewHolder puts a message on the right when its sender
 * id equals the stored user's id. It shows one of five content views, chosen by contentType. It
 * wires every tappable part to the same listener. userInfo has to be set before binding; while it
 * is null, every message is laid out at the start.
 */
package com.miveza.mh.ui.message.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidjks.xhsss.R;
import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.bean.message.MessageCardBean;
import com.androidx.lv.base.bean.message.MessageOrderBean;
import com.androidx.lv.base.bean.message.MyMessage;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The chat's messages, older first: the user's own on the right, the friend's on the left. Taps on
 * a message's parts are reported with the tapped view's id.
 */
public class ChatAdapterNew extends RecyclerView.Adapter<ChatAdapterNew.Holder> {

    private final Context context;
    private final ChatItemClickListener listener;
    /**
     * Parses the JSON payload of card and order messages.
     */
    private final Gson gson = new Gson();
    /**
     * Set from outside the adapter; while null, no message counts as the user's own.
     */
    public UserInfo userInfo;
    /**
     * Public, so code outside the adapter can change it; such changes need a notify call before
     * the list redraws them.
     */
    public List<MyMessage> messageList = new ArrayList<>();

    public ChatAdapterNew(Context context, ChatItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void addMessage(MyMessage message) {
        messageList.add(message);
        // The new message sits at the last index, so only that one row is announced as inserted.
        notifyItemInserted(messageList.size() - 1);
    }

    /** Puts a page of older messages before those shown. */
    public void addHistory(List<MyMessage> older) {
        // Inserting at 0 shifts every shown row down by older.size(). For example, with 5 messages
        // shown and 20 older ones added, the former first message moves to position 20, which the
        // range notify below reports.
        messageList.addAll(0, older);
        notifyItemRangeInserted(0, older.size());
    }

    public void clear() {
        messageList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_chat_message, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MyMessage message = messageList.get(position);
        // The numeric user id is turned into a string to compare with fromId, e.g. 42 becomes
        // "42".
        boolean own = userInfo != null && (userInfo.getUserId() + "").equals(message.getFromId());
        holder.root.setGravity(own ? Gravity.END : Gravity.START);
        holder.name.setText(message.getFromNickName());
        String type = message.getContentType();
        // Every content view is hidden first because holders are reused: a row that last showed a
        // picture would otherwise keep it when rebound to a text message.
        holder.text.setVisibility(View.GONE);
        holder.order.setVisibility(View.GONE);
        holder.card.setVisibility(View.GONE);
        holder.picture.setVisibility(View.GONE);
        holder.video.setVisibility(View.GONE);
        // Types "2" to "5" pick picture, card, order and video; any other value, null included,
        // falls through to plain text.
        if ("2".equals(type)) {
            holder.picture.setVisibility(View.VISIBLE);
            // A bitmap is set only when the local path is present and the file still exists.
            if (message.getLocalImg() != null && new File(message.getLocalImg()).exists()) {
                holder.picture.setImageBitmap(BitmapFactory.decodeFile(message.getLocalImg()));
            }
        } else if ("3".equals(type)) {
            holder.card.setVisibility(View.VISIBLE);
            holder.cardName.setText(gson.fromJson(message.getMsgContent(), MessageCardBean.class).getNickName());
        } else if ("4".equals(type)) {
            holder.order.setVisibility(View.VISIBLE);
            // The order's price fills the string's format argument; isOrderSuccess picks the
            // reserved wording instead of the plain one.
            int price = gson.fromJson(message.getMsgContent(), MessageOrderBean.class).getPrice();
            holder.orderText.setText(context.getString(
                    message.isOrderSuccess() ? R.string.chat_order_reserved : R.string.chat_order, price));
        } else if ("5".equals(type)) {
            holder.video.setVisibility(View.VISIBLE);
        } else {
            holder.text.setVisibility(View.VISIBLE);
            holder.text.setText(message.getMsgContent());
        }
        // Status 2 is the failed state that UploadImageTask sets when an upload does not go
        // through.
        holder.fail.setVisibility(message.getMessageStatus() == 2 ? View.VISIBLE : View.GONE);
        // One listener serves all parts: the captured message is the one bound here, and the view
        // id tells the receiver which part was tapped.
        View.OnClickListener click = view -> listener.onChatItemClick(message, view.getId());
        for (View part : new View[] {holder.root, holder.order, holder.card, holder.fail, holder.picture, holder.video}) {
            part.setOnClickListener(click);
        }
    }

    /**
     * Looks each part up once, when the row view is created, so binds do not repeat findViewById.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final LinearLayout root;
        final TextView name;
        final TextView text;
        final View order;
        final TextView orderText;
        final View card;
        final TextView cardName;
        final ImageView picture;
        final ImageView video;
        final ImageView fail;

        Holder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.ll_root);
            name = itemView.findViewById(R.id.chat_name);
            text = itemView.findViewById(R.id.chat_text);
            order = itemView.findViewById(R.id.rl_order);
            orderText = itemView.findViewById(R.id.order_text);
            card = itemView.findViewById(R.id.ll_card);
            cardName = itemView.findViewById(R.id.card_name);
            picture = itemView.findViewById(R.id.bivPic);
            video = itemView.findViewById(R.id.videoPic);
            fail = itemView.findViewById(R.id.chat_item_fail);
        }
    }

    public interface ChatItemClickListener {
        void onChatItemClick(MyMessage message, int viewId);
    }
}
