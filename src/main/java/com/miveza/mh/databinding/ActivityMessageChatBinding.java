/*
 * Abstract base of the chat screen's data binding. It keeps final references to thirteen views of
 * the layout plus the click-handler variable, and its static inflate builds the concrete
 * ActivityMessageChatBindingImpl from R.layout.activity_message_chat.
 */
package com.miveza.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidjks.xhsss.R;
import com.miveza.mh.ui.message.MessageListActivity;

/**
 * Base for the chat screen binding. Its only variable is the click handler.
 */
public abstract class ActivityMessageChatBinding extends ViewDataBinding {

    public final View titleBar;
    public final TextView tvTitle;
    public final ImageView btnGift;
    public final TextView userBar;
    public final View brokerBar;
    public final View orderPanel;
    public final View orderTip;
    public final LinearLayout llContent;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvChat;
    public final EditText etContent;
    public final View bottomLayout;
    public final ViewGroup giftLayout;

    public MessageListActivity.KeyboardVisibilityListener mClickHandler;

    /**
     * Views arrive in alphabetical order of field name, not layout order. A subclass must pass
     * them in exactly this sequence, because several share the type View or TextView and a swap
     * would still compile.
     */
    public ActivityMessageChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomLayout
        , View brokerBar
        , ImageView btnGift
        , EditText etContent
        , ViewGroup giftLayout
        , LinearLayout llContent
        , View orderPanel
        , View orderTip
        , RecyclerView rvChat
        , SwipeRefreshLayout swipeRefresh
        , View titleBar
        , TextView tvTitle
        , TextView userBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.brokerBar = brokerBar;
        this.btnGift = btnGift;
        this.etContent = etContent;
        this.giftLayout = giftLayout;
        this.llContent = llContent;
        this.orderPanel = orderPanel;
        this.orderTip = orderTip;
        this.rvChat = rvChat;
        this.swipeRefresh = swipeRefresh;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
        this.userBar = userBar;
    }

    /**
     * With a null parent, the inflated root comes back unattached and without layout params from a
     * parent, so the caller must attach it. A null binding component is passed on to the Impl.
     */
    public static ActivityMessageChatBinding inflate(LayoutInflater inflater) {
        return new ActivityMessageChatBindingImpl(null, inflater.inflate(R.layout.activity_message_chat, null));
    }

    public abstract void setClickHandler(MessageListActivity.KeyboardVisibilityListener clickHandler);
}
