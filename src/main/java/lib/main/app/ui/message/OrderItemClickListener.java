package lib.main.app.ui.message;

import com.androidx.lv.base.bean.message.MessageOrderBean;
import com.androidx.lv.base.bean.message.MyMessage;
import com.google.gson.Gson;
import com.miveza.mh.ui.message.MessageListActivity;
import com.miveza.mh.ui.message.adapter.MessageOrderAdapter;

/**
 * A broker's tap on a price: an order message at that price, through this broker, for the person
 * the chat was opened about (if any), is added to the chat.
 */
public class OrderItemClickListener implements MessageOrderAdapter.OnItemClickListener {

    public static final String ORDER_TYPE = "4";

    private final MessageListActivity activity;

    public OrderItemClickListener(MessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int amount) {
        MessageOrderBean order = new MessageOrderBean();
        order.setBrokerId(activity.userInfo.getUserId() + "");
        order.setMeetUserId(activity.lfDetail != null ? activity.lfDetail.getMeetUserId() + "" : "");
        order.setPrice(amount);
        MyMessage message = activity.createMessage(new Gson().toJson(order), ORDER_TYPE);
        activity.chatAdapter.addMessage(message);
        activity.binding.rvChat.smoothScrollToPosition(activity.chatAdapter.getItemCount() - 1);
    }
}
