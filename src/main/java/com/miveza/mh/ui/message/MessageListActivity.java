/*
 * Drives a one-to-one chat screen. It reads the partner's id, name, avatar and time window from
 * the launching Intent, shows a broker or user layout based on the stored user info, and loads
 * paged history into ChatAdapterNew through ChatHistoryUtils; pull-to-refresh raises pageIndex.
 * Outgoing image, video and card messages are built by createMessage, saved in the background and
 * shown at once; images and videos are then uploaded on new threads. Taps on chat items are routed
 * by view id in onChatItemClick to order booking, card details, resend, image preview or video
 * playback. Booking and account results come back through the view model's LiveData observers, and
 * refreshMessage re-saves and redraws an updated message by its id.
 */
package com.miveza.mh.ui.message;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidjks.xhsss.R;
import com.androidx.lv.base.bean.UserAccount;
import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.bean.message.MessageCardBean;
import com.androidx.lv.base.bean.message.MessageImgBean;
import com.androidx.lv.base.bean.message.MessageOrderBean;
import com.androidx.lv.base.bean.message.MessageVideoBean;
import com.androidx.lv.base.bean.message.MyMessage;
import com.androidx.lv.base.bean.message.MyMessageFriend;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.ui.BaseActivity;
import com.androidx.lv.base.utils.GlideEngine;
import com.androidx.lv.base.utils.LogUtils;
import com.androidx.lv.base.utils.PictureStyle;
import com.androidx.lv.base.utils.SpUtils;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.App;
import com.miveza.mh.bean.ElegantLfDetailData;
import com.miveza.mh.bean.QnTokenBean;
import com.miveza.mh.bean.ReqAppointLfBean;
import com.miveza.mh.databinding.ActivityMessageChatBinding;
import com.miveza.mh.ui.gardend.GardenlfDetailActivity;
import com.miveza.mh.ui.home.VideoPlayFullActivity;
import com.miveza.mh.ui.message.adapter.ChatAdapterNew;
import com.miveza.mh.ui.message.adapter.MessageOrderAdapter;
import com.miveza.mh.utils.CThreadPoolExecutor;
import com.miveza.mh.utils.ChatFriendUtils;
import com.miveza.mh.utils.ChatHistoryUtils;
import com.miveza.mh.utils.ChatUiHelper;
import com.miveza.mh.utils.FastDialogUtils;
import com.miveza.mh.utils.ImgFileUtils;
import com.miveza.mh.viewmodel.UserPhoenixModel;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.tbruyelle.rxpermissions2.RxPermissions;

import lib.base.core.app.http.callback.LvCallback;
import lib.base.core.app.http.config.ApiConfig;
import lib.build.code.outline.RequestHelper;
import lib.main.app.event.MessageEvent;
import lib.main.app.ui.message.ChatGoldCallback;
import lib.main.app.ui.message.ChatHistoryCallback;
import lib.main.app.ui.message.LayoutChangeListener;
import lib.main.app.ui.message.ListTouchListener;
import lib.main.app.ui.message.OrderItemClickListener;
import lib.main.app.ui.message.PermissionConsumer;
import lib.main.app.ui.message.SaveMessageTask;
import lib.main.app.ui.message.ToUserInfoCallback;
import lib.main.app.ui.message.UploadImageTask;
import lib.main.app.ui.message.UploadVideoTask;
import lib.main.app.ui.message.UserOptionsCallback;
import lib.main.app.viewmodel.MeetAppointCallback;
import lib.main.app.viewmodel.UserAccountCallback;
import support.network.util.ClientHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as both the swipe layout's refresh listener and the adapter's item click listener, so
 * pulls and taps call straight back into this activity.
 */
public class MessageListActivity extends BaseActivity<ActivityMessageChatBinding> implements SwipeRefreshLayout.OnRefreshListener, ChatAdapterNew.ChatItemClickListener {

    public static final int NO_INDEX = 0;
    /**
     * Filled from Intent extras in initView. On the broker path friendId goes through
     * Integer.parseInt, so a missing or non-numeric id throws there.
     */
    public String friendId;
    public String friendName;
    public String friendHead;
    /**
     * startTime and endTime come from the Intent and are only stored into the friend record by
     * saveChatFriend.
     */
    public String startTime;
    public String endTime;
    public ChatUiHelper chatUiHelper;
    /**
     * History page to load. It starts at 0, onRefresh increments it before each load, and later
     * onResume calls reset it to 0 before reloading.
     */
    public int pageIndex = 0;
    public ChatAdapterNew chatAdapter;
    public LinearLayoutManager layoutManager;
    public InputMethodManager inputMethodManager;
    /**
     * Set asynchronously by fetchUploadToken, and only when the response code is 200. It stays
     * null until then.
     */
    public String uploadToken;
    public UserInfo userInfo;
    /**
     * Tells the first onResume after creation apart from later returns to the screen. Only later
     * returns clear and reload the history.
     */
    public boolean firstResume = true;
    public MessageOrderAdapter orderAdapter;
    /**
     * Preview list for chat images, filled by addImageMedia and searched by the bivPic branch. It
     * is cleared in onResume and onDestroy.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    public ElegantLfDetailData lfDetail;
    public UserPhoenixModel viewModel;
    /**
     * The order message whose booking was last requested. The meetAppointData observer marks it
     * successful and redraws it.
     */
    public MyMessage pendingOrderMessage;
    public MessageOrderBean orderBean;
    /**
     * Latest account data, written by the userAccountData observer.
     */
    public UserAccount userAccount;

    @Override
    public int getThemeResId() {
        return com.px.R.style.Base_Widget_AppCompat_Light_ActionBar_TabBar;
    }

    @Override
    public void initImmersionBar() {
        // keyboardEnable with SOFT_INPUT_ADJUST_RESIZE resizes the window when the keyboard opens,
        // so the input bar stays visible above it.
        ImmersionBar.with(this)
                .titleBar(binding.titleBar)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false)
                .autoDarkModeEnable(true)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init();
    }

    /**
     * Starts three independent requests: the chat price list, the first history page (isFirst
     * true) and the upload token. The price request's callback is named "getChatGold", the same
     * name onDestroy matches when it cancels pending calls.
     */
    @Override
    public void initData() {
        //获取聊天价格
        String chatGoldUrl = RequestHelper.buildUrl(ApiConfig.config, "/api/broker/chat/amountList");
        LvCallback chatGoldCallback = new ChatGoldCallback(this, "getChatGold");
        // NO_CACHE makes every price request go to the network. The URL is used only as the cache
        // key.
        new GetRequest(chatGoldUrl).tag(chatGoldCallback.getTag()).cacheKey(chatGoldUrl)
                .cacheMode(CacheMode.NO_CACHE).execute(chatGoldCallback);
        //请求消息列表
        loadChatHistory(friendId, true);
        //请求上传Token
        fetchUploadToken();
    }

    /**
     * Reads the user, view model and Intent extras before anything uses them. EventBus
     * registration here is paired with unregister in onDestroy, and the LiveData observers are
     * attached last with this activity as owner.
     */
    @Override
    public void initView() {
        initImmersionBar();
        // getBroker is called on this value right after, so a missing stored user throws here.
        userInfo = SpUtils.getInstance().getUserInfo();
        viewModel = new ViewModelProvider(this).get(UserPhoenixModel.class);
        inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        EventBus.getDefault().register(this);
        orderAdapter = new MessageOrderAdapter();
        friendId = getIntent().getStringExtra("id");
        friendName = getIntent().getStringExtra("name");
        friendHead = getIntent().getStringExtra("head");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        // The detail object arrives under the "type" extra. A non-null value alone triggers
        // saveChatFriend.
        lfDetail = (ElegantLfDetailData) getIntent().getSerializableExtra("type");
        boolean addFriend = getIntent().getBooleanExtra("addFriend", false);
        binding.tvTitle.setText(friendName);
        // 1：经纪人端
        if (1 == userInfo.getBroker()) {
            binding.btnGift.setVisibility(View.VISIBLE);
            binding.userBar.setVisibility(View.GONE);
            binding.brokerBar.setVisibility(View.VISIBLE);
            int msgToUserId = Integer.parseInt(friendId);
            //获取会话人信息
            String url = RequestHelper.buildUrl(ApiConfig.config, "/api/broker/chat/getToUserInfo");
            HttpParams params = new HttpParams();
            params.put("toUserId", msgToUserId);
            LvCallback toUserInfoCallback = new ToUserInfoCallback(this);
            new GetRequest(url).tag(toUserInfoCallback.getTag()).cacheKey(url).params(params)
                    .cacheMode(CacheMode.NO_CACHE).execute(toUserInfoCallback);
        } else {
            binding.userBar.setVisibility(View.VISIBLE);
            binding.brokerBar.setVisibility(View.GONE);
            binding.btnGift.setVisibility(View.GONE);
            String clientUrl = ApiConfig.config.getChatUrl();
            LvCallback userOptionsCallback = new UserOptionsCallback(this);
            new GetRequest(clientUrl).tag(userOptionsCallback.getTag()).cacheKey(clientUrl)
                    .cacheMode(CacheMode.NO_CACHE).execute(userOptionsCallback);
        }
        // Each condition calls saveChatFriend on its own, so a detail object plus addFriend true
        // calls it twice.
        if (lfDetail != null) {
            saveChatFriend();
        }
        if (addFriend) {
            saveChatFriend();
        }
        chatAdapter = new ChatAdapterNew(this, this);
        chatAdapter.userInfo = userInfo;
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Stacking from the end keeps a short conversation at the bottom, next to the input field.
        layoutManager.setStackFromEnd(true);
        binding.rvChat.setLayoutManager(layoutManager);
        binding.rvChat.setAdapter(chatAdapter);
        binding.swipeRefresh.setOnRefreshListener(this);
        // The helper is bound to the content, input, bottom and gift views so that it can toggle
        // the panels.
        chatUiHelper = ChatUiHelper.with(this);
        chatUiHelper.bindContentLayout(binding.llContent)
                .bindEditText(binding.etContent)
                .bindBottomLayout(binding.bottomLayout)
                .bindToGiftButton(binding.btnGift)
                .bindGiftLayout(binding.giftLayout);
        // 订单推荐
        RecyclerView recyclerView = binding.giftLayout.findViewById(R.id.order_recycler);
        // The order recommendations in the gift panel are laid out in a four-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(orderAdapter = new MessageOrderAdapter());
        orderAdapter.setOnItemClickListener(new OrderItemClickListener(this));
        binding.rvChat.addOnLayoutChangeListener(new LayoutChangeListener(this));
        binding.rvChat.setOnTouchListener(new ListTouchListener(this));
        binding.etContent.clearFocus();
        binding.setClickHandler(new KeyboardVisibilityListener());
        binding.userBar.setSelected(true);

        // The LiveData is created only if the view model has none yet. Observing with this
        // activity as owner means updates arrive only while it is started and stop after destroy.
        if (viewModel.meetAppointData == null) {
            viewModel.meetAppointData = new MutableLiveData<>();
        }
        viewModel.meetAppointData.observe(this, (response) -> {
            // Code 200 marks pendingOrderMessage successful and persists and redraws it. The field
            // is set in onChatItemClick before the request goes out, so it refers to the order
            // that was tapped.
            if (response.getCode() == 200) {
                ToastUtils.getInstance().showCorrect("恭喜！预约成功");
                pendingOrderMessage.setOrderSuccess(true);
                refreshMessage(pendingOrderMessage);
            } else if (response.getCode() == 1019) {
                FastDialogUtils.getInstance().createGoldDialog(this);
            } else {
                ToastUtils.getInstance().showWrong(response.getMsg());
            }
        });
        if (viewModel.userAccountData == null) {
            viewModel.userAccountData = new MutableLiveData<>();
        }
        // Only a 200 response replaces the in-memory account, which is also written to SpUtils.
        viewModel.userAccountData.observe(this, (response) -> {
            if (response.getCode() == 200) {
                this.userAccount = (UserAccount) response.getData();
                SpUtils.getInstance().setUserAccount(this.userAccount);
            }
        });
    }

    /**
     * Set as the layout binding's click handler in initView. It declares no members.
     */
    public class KeyboardVisibilityListener {
    }

    /**
     * Receives item taps from ChatAdapterNew. isFastClick drops rapid repeats, then each view id
     * is checked in its own if-block, and the matching branch acts on the tapped message.
     */
    public void onChatItemClick(MyMessage message, int viewId) {
        if (isFastClick()) {
            return;
        }

        // Orders sent by the current user are ignored: the sender id is compared with the user's
        // id turned into a string. A tap on a partner's order parses its JSON and posts a
        // reservation with source "CHAT".
        if (R.id.rl_order == viewId) {
            if (message.getFromId().equals(userInfo.getUserId() + "")) {
                return;
            }
            pendingOrderMessage = message;
            orderBean = new Gson().fromJson(message.getMsgContent(), MessageOrderBean.class);
            String meetUserId = orderBean.getMeetUserId();
            String brokerId = orderBean.getBrokerId();
            // The price is concatenated to a string because the request bean takes amount as text.
            String amount = orderBean.getPrice() + "";
            String url = RequestHelper.buildUrl(ApiConfig.config, "/api/meet/user/reservation");
            ReqAppointLfBean appointBean = new ReqAppointLfBean();
            appointBean.setMeetUserId(meetUserId);
            appointBean.setBrokerId(brokerId);
            appointBean.setSource("CHAT");
            appointBean.setAmount(amount);
            String json = new Gson().toJson(appointBean);
            // The callback delivers the response into viewModel.meetAppointData, which the
            // observer set up in initView handles.
            LvCallback meetAppointCallback = new MeetAppointCallback(viewModel, "meetAppoint", this);
            ((PostRequest) RequestHelper.withCacheKey(url, "_", json,
                    new PostRequest(url).tag(meetAppointCallback.getTag())))
                    .upJson(json).cacheMode(CacheMode.NO_CACHE).execute(meetAppointCallback);
        }

        // Root taps collapse the bottom panel and hide the keyboard through both the helper and
        // the InputMethodManager, then clear focus so the keyboard does not reopen.
        if (R.id.ll_root == viewId) {
            chatUiHelper.hideBottomLayout(false);
            chatUiHelper.hideSoftInput();
            inputMethodManager.hideSoftInputFromWindow(binding.etContent.getWindowToken(), 0);
            binding.etContent.clearFocus();
        }
        // meetUserId is parsed to an int, and the detail screen receives it as the int extra "id".
        // A non-numeric id throws here.
        if (R.id.ll_card == viewId) {
            MessageCardBean cardBean = new Gson().fromJson(message.getMsgContent(), MessageCardBean.class);
            int lfMemberId = Integer.parseInt(cardBean.getMeetUserId());
            Intent intent = new Intent(this, GardenlfDetailActivity.class);
            intent.putExtra("id", lfMemberId);
            startActivity(intent);
        }
        //重新发送
        if (R.id.chat_item_fail == viewId) {
            // hideOrderPanel always returns true, so the resend always goes ahead after the panel
            // is hidden.
            if (!hideOrderPanel()) {
                return;
            }
            // The timestamp is renewed so that the resent message carries the time of the retry.
            message.setMsgDate(System.currentTimeMillis());
            // For type "2" (image) both uploads are repeated under the keys already stored in the
            // message JSON: the compressed thumbnail with original false, then the full image with
            // true. The message content therefore still points at the same paths.
            if ("2".equals(message.getContentType())) {
                MessageImgBean imgBean = new Gson().fromJson(message.getMsgContent(), MessageImgBean.class);
                uploadImageAsync(ImgFileUtils.compress(message.getLocalImg()), imgBean.getThumbnailUrl(), false, message);
                uploadImageAsync(message.getLocalImg(), imgBean.getImgUrl(), true, message);
            } else if ("5".equals(message.getContentType())) {
                MessageVideoBean videoBean = new Gson().fromJson(message.getMsgContent(), MessageVideoBean.class);
                if (!ImgFileUtils.fileIsExists(message.getLocalVideo())) {
                    ToastUtils.getInstance().showWeak("本地视频不存在");
                    return;
                }
                uploadImageAsync(message.getLocalVideoCover(), videoBean.getCoverImg(), false, message);
                uploadVideoAsync(message.getLocalVideo(), videoBean.getVideoUrl(), true, message);
            } else {
                onBeforeSend();
            }
            // Status 1 is the same value createMessage gives new messages. refreshMessage persists
            // and redraws the message in that state.
            message.setMessageStatus(1);
            refreshMessage(message);
        }
        if (R.id.bivPic == viewId) {
            // The tapped image is found in selectedMedia either by its CDN URL (QnCdn plus imgUrl)
            // or by its local path. With paths [a, b, c] and a tapped local path b, position
            // becomes 1. With no match the preview opens at 0.
            if (selectedMedia != null && selectedMedia.size() > 0) {
                MessageImgBean imgBean = new Gson().fromJson(message.getMsgContent(), MessageImgBean.class);
                int position = 0;
                for (int i = 0; i < selectedMedia.size(); i++) {
                    if (selectedMedia.get(i).getPath().equals(SpUtils.getInstance().getString("QnCdn") + imgBean.getImgUrl())
                            || selectedMedia.get(i).getPath().equals(message.getLocalImg())) {
                        position = i;
                        break;
                    }
                }
                PictureParameterStyle pictureParameterStyle = PictureStyle.getInstance(this).getPicturePreviewStyle();
                PictureSelector.create(this)
                        .setPictureStyle(pictureParameterStyle)
                        .isNotPreviewDownload(false)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectedMedia);
            }
        }
        // For the user's own video, the local file is used when present. Status 2 with no file
        // stops with a toast, and otherwise the proxied CDN URL is used. A partner's video always
        // plays from the proxied CDN URL.
        if (R.id.videoPic == viewId) {
            MessageVideoBean videoBean = new Gson().fromJson(message.getMsgContent(), MessageVideoBean.class);
            String videoPath;
            if (message.getFromId().equals(userInfo.getUserId() + "")) {
                if (ImgFileUtils.fileIsExists(message.getLocalVideo())) {
                    videoPath = message.getLocalVideo();
                } else {
                    if (2 == message.getMessageStatus()) {
                        ToastUtils.getInstance().showWeak("本地视频不存在");
                        return;
                    }
                    // The stored "QnCdn" prefix is joined to the relative key saved in the
                    // message, such as "lf/chat/video/….mp4", to form the full URL.
                    String url = SpUtils.getInstance().getString("QnCdn") + videoBean.getVideoUrl();
                    videoPath = App.getProxyServer().getProxyUrl(url);
                }
            } else {
                String url = SpUtils.getInstance().getString("QnCdn") + videoBean.getVideoUrl();
                videoPath = App.getProxyServer().getProxyUrl(url);
            }
            Intent intent = new Intent(this, VideoPlayFullActivity.class);
            // The path is already whole: the local file, or the proxied CDN URL.
            intent.putExtra("videoPath", videoPath);
            startActivity(intent);
        }
    }

    public final void onReserved() {

    }

    /**
     * Hides both the order panel and its tip. The result is always true.
     */
    public boolean hideOrderPanel() {
        binding.orderPanel.setVisibility(View.GONE);
        binding.orderTip.setVisibility(View.GONE);
        return true;
    }

    /**
     * Adds a message's image to the preview list in the same two forms the bivPic lookup compares.
     * Partner images (fromId equal to friendId) use the CDN URL, and the user's own use the local
     * path.
     */
    public void addImageMedia(MyMessage message) {
        MessageImgBean imgBean = new Gson().fromJson(message.getMsgContent(), MessageImgBean.class);
        if (friendId.equals(message.getFromId())) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(SpUtils.getInstance().getString("QnCdn") + imgBean.getImgUrl());
            selectedMedia.add(localMedia);
        } else {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(message.getLocalImg());
            selectedMedia.add(localMedia);
        }
    }

    /**
     * msgId is the low 64 bits of a random UUID written in decimal, and it may be negative. The
     * save task is queued before the caller sets local paths; refreshMessage saves the message
     * again after later changes.
     */
    public MyMessage createMessage(String content, String contentType) {
        String msgId = String.valueOf(UUID.randomUUID().getLeastSignificantBits());
        MyMessage myMessage = new MyMessage();
        myMessage.setContentType(contentType);
        myMessage.setFromNickName(userInfo.getNickName() + "");
        myMessage.setFromHeadImage(userInfo.getLogo() + "");
        myMessage.setFromId(userInfo.getUserId() + "");
        myMessage.setToId(friendId + "");
        myMessage.setFromType("2");
        myMessage.setToType("1");
        myMessage.setMsgId(msgId);
        myMessage.setMsgContent(content);
        myMessage.setMsgDate(System.currentTimeMillis());
        myMessage.setMessageStatus(1);
        // 保存数据
        CThreadPoolExecutor.runInBackground(new SaveMessageTask(myMessage));
        return myMessage;
    }

    /**
     * 发送卡片消息
     */
    public void sendLfCard(ElegantLfDetailData bean) {
        // For meetType 4 only the month price is filled, and other types get price and night
        // price. unlockGold is "0" unless the profile is unlocked, and userType repeats meetType.
        MessageCardBean cardBean = new MessageCardBean();
        cardBean.setLogo(bean.getLogo());
        cardBean.setNickName(bean.getNickName() + "");
        cardBean.setMeetUserId(bean.getMeetUserId() + "");
        if (4 == bean.getMeetType()) {
            cardBean.setMonthPrice(bean.getMonthPrice() + "");
        } else {
            cardBean.setPrice(bean.getPrice() + "");
            cardBean.setNightPrice(bean.getNightPrice() + "");
        }
        cardBean.setUnlockGold(bean.isUnlock() ? bean.getUnlockGold() + "" : "0");
        cardBean.setUserType(bean.getMeetType() + "");

        // Card messages have content type "3". They carry JSON only, so no upload follows; the
        // card is added to the list and scrolled into view.
        MyMessage myMessage = createMessage(new Gson().toJson(cardBean), "3");
        // 发送之前的通知
        onBeforeSend();
        chatAdapter.addMessage(myMessage);
        binding.rvChat.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
    }

    public void onBeforeSend() {

    }

    /**
     * 上传图片
     */
    public void uploadImageAsync(final String filePath, final String fileName, boolean original, MyMessage myMessage) {
        // Each upload runs on its own new Thread. At the call sites, original is true for the full
        // image or video and false for the thumbnail or cover.
        new Thread(new UploadImageTask(this, filePath, fileName, original, myMessage)).start();
    }

    public void uploadVideoAsync(final String filePath, final String fileKey, boolean original, MyMessage myMessage) {
        new Thread(new UploadVideoTask(this, filePath, fileKey, original, myMessage)).start();
    }

    /**
     * From Android M onward storage and camera permissions are requested at runtime, and
     * PermissionConsumer gets the result together with requestIsImage. Below M, where these are
     * granted at install, the picker opens directly with a limit of six images.
     */
    public static void requestMediaPermission(MessageListActivity activity, boolean requestIsImage) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new RxPermissions(activity).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA).subscribe(new PermissionConsumer(activity, requestIsImage),
                    Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        } else {
            if (requestIsImage) {
                activity.openImagePicker(6);
            } else {
                activity.openVideoPicker();
            }
        }
    }

    /**
     * Opens a multi-select image gallery with camera and preview enabled. The choice returns
     * through onActivityResult with PictureConfig.CHOOSE_REQUEST.
     */
    public final void openImagePicker(int maxCount) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)//单选or多选
                .queryMaxFileSize(5)
                .setPictureStyle(PictureStyle.getInstance(this).getPictureParameterStyle())
                .setPictureCropStyle(PictureStyle.getInstance(this).getCropParameterStyle())
                .maxSelectNum(maxCount)
                .isPreviewImage(true)
                .isCamera(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Opens a single-choice video gallery limited to clips of 2 to 30 seconds, without camera or
     * preview. The result comes back through the listener below, not through onActivityResult.
     */
    public final void openVideoPicker() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .queryMaxFileSize(20)
                .videoMaxSecond(30)
                .videoMinSecond(2)
                .previewVideo(false)
                .isCamera(false)
                .videoQuality(1) //视频录制质量。 0 or 1
                .recordVideoSecond(30) //视频秒数录制
                .selectionMode(PictureConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> resultList) {
                        if (resultList != null && resultList.size() > 0) {
                            try {
                                LocalMedia localMedia = resultList.get(0);
                                // The cast applies before the division, so the long duration in ms
                                // becomes an int and is then truncated to seconds: 29,900 ms gives
                                // 29.
                                int playTime = (int) localMedia.getDuration() / 1000;
                                long size = localMedia.getSize();
                                String localPath = localMedia.getRealPath();
                                LogUtils.e("log333", "时长：" + playTime);
                                LogUtils.e("log333", "大小：" + size);
                                LogUtils.e("log333", "路径：" + localPath);
                                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(localPath, MediaStore.Images.Thumbnails.MICRO_KIND);
                                MessageVideoBean videoBean = new MessageVideoBean();
                                String coverPath = ImgFileUtils.compressVideoCover(bitmap);
                                // The cover key has no extension and the video key ends in ".mp4".
                                // Both join random UUID bits to the current millis under separate
                                // "lf/chat" folders.
                                String coverName = "lf/chat/img/" +
                                        UUID.randomUUID().getLeastSignificantBits() +
                                        System.currentTimeMillis();
                                String videoName = "lf/chat/video/" +
                                        UUID.randomUUID().getLeastSignificantBits() +
                                        System.currentTimeMillis() + ".mp4";
                                videoBean.setVideoUrl(videoName);
                                videoBean.setCoverImg(coverName);
                                videoBean.setPlayTime(playTime + "");
                                videoBean.setSize(size + "");
                                // The message is created and shown before either upload starts.
                                // The local video and cover paths are set on it for playback and
                                // resend.
                                MyMessage myMessage = createMessage(new Gson().toJson(videoBean), "5");
                                myMessage.setLocalVideo(localPath);
                                myMessage.setLocalVideoCover(coverPath);
                                chatAdapter.addMessage(myMessage);
                                binding.rvChat.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                                uploadVideoAsync(localPath, videoName, true, myMessage);
                                uploadImageAsync(coverPath, coverName, false, myMessage);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        LogUtils.e("log333", "PictureSelector Cancel");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful image picks for CHOOSE_REQUEST are handled. For each result the real
        // path is preferred, the path is the fallback, and entries with neither are skipped.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            try {
                List<String> selectList = new ArrayList<>();
                List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
                if (resultList != null) {
                    for (int i = 0; i < resultList.size(); i++) {
                        LocalMedia localMedia = resultList.get(i);
                        String resPath = "";
                        if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                            resPath = localMedia.getRealPath();
                        } else if (!TextUtils.isEmpty(localMedia.getPath())) {
                            resPath = localMedia.getPath();
                        }
                        if (!TextUtils.isEmpty(resPath)) {
                            selectList.add(resPath);
                        }
                    }
                    if (!hideOrderPanel()) {
                        return;
                    }
                    for (int i = 0; i < selectList.size(); i++) {
                        // The loop index is appended after the random bits. The thumbnail key uses
                        // its own random bits plus an "sc" suffix, so the two keys differ.
                        String fileName = "lf/chat/img/" +
                                UUID.randomUUID().getLeastSignificantBits() + i +
                                System.currentTimeMillis();
                        String thumbnailName = "lf/chat/img/" +
                                UUID.randomUUID().getLeastSignificantBits() + i +
                                System.currentTimeMillis() + "sc";
                        MessageImgBean messageImgBean = new MessageImgBean();
                        messageImgBean.setThumbnailUrl(thumbnailName);
                        messageImgBean.setImgUrl(fileName);
                        MyMessage myMessage = createMessage(new Gson().toJson(messageImgBean), "2");
                        myMessage.setLocalImg(selectList.get(i));
                        chatAdapter.addMessage(myMessage);
                        binding.rvChat.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                        // The image is added to selectedMedia so that a later tap can open it in
                        // the preview.
                        addImageMedia(myMessage);
                        // The thumbnail is uploaded from an ImgFileUtils.compress copy, while the
                        // full image is uploaded from the picked file.
                        uploadImageAsync(ImgFileUtils.compress(selectList.get(i)), thumbnailName, false, myMessage);
                        uploadImageAsync(selectList.get(i), fileName, true, myMessage);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Queued and running calls on the shared OkHttpClient are both searched, and only those
        // matching the "getChatGold" tag are cancelled. Other requests started here are left to
        // finish.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        //关闭请求
        final OkHttpClient client = ClientHolder.getOkHttpClient();
        if (client != null) {
            Iterator<Call> queuedIterator = RequestHelper.queuedCalls(client);
            while (queuedIterator.hasNext()) {
                Call call = queuedIterator.next();
                if (RequestHelper.isSameTag(call, "getChatGold")) {
                    call.cancel();
                }
            }
            Iterator<Call> runningIterator = RequestHelper.runningCalls(client);
            while (runningIterator.hasNext()) {
                Call call = runningIterator.next();
                if (RequestHelper.isSameTag(call, "getChatGold")) {
                    call.cancel();
                }
            }
        }
        selectedMedia.clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MessageEvent event) {
        // 收到事件时抛出 NullPointerException
        throw null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each time the screen is left, the unread count for this partner is cleared.
        ChatFriendUtils.getInstance().deleteUnReadNum(friendId);
    }

    @Override
    public void onRefresh() {
        // Each pull moves one page further and loads it with isFirst false.
        pageIndex++;
        loadChatHistory(friendId, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The account request is repeated on every resume, and its result goes to userAccountData.
        selectedMedia.clear();
        String userAccountUrl = ApiConfig.config.getUserAccountUrl();
        LvCallback userAccountCallback = new UserAccountCallback(viewModel, "userAccount");
        new GetRequest(userAccountUrl).tag(userAccountCallback.getTag()).cacheKey(userAccountUrl)
                .cacheMode(CacheMode.NO_CACHE).execute(userAccountCallback);
        LogUtils.e("log333", "onResume");
        //不是进入页面的首次，是返回时onResume(顺序：onCreate--onStart--onResume)
        if (firstResume) {
            firstResume = false;
        } else {
            chatAdapter.clear();
            pageIndex = 0;
            loadChatHistory(friendId, false);
        }
        hideOrderPanel();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Loads one history page for the current pageIndex on the io scheduler and delivers it on the
     * main thread. A fresh CompositeDisposable is made on each call and handed to
     * ChatHistoryCallback together with isFirst.
     */
    public void loadChatHistory(String toUserId, boolean isFirst) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(ChatHistoryUtils.getInstance().loadPage(toUserId, pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ChatHistoryCallback(this, isFirst, compositeDisposable)));
    }

    /**
     * Finds the adapter row whose msgId matches, keeping the last match. With ids [a, b, c] and b,
     * row 1 is redrawn; with no match row 0 is notified. The message is saved again in the
     * background, and the "payload" argument asks for a partial rebind.
     */
    public final void refreshMessage(MyMessage myMessage) {
        int maxPosition = 0;
        for (int i = 0; i < chatAdapter.messageList.size(); i++) {
            MyMessage message = chatAdapter.messageList.get(i);
            if (myMessage.getMsgId().equals(message.getMsgId())) {
                maxPosition = i;
            }
        }
        CThreadPoolExecutor.runInBackground(new SaveMessageTask(myMessage));
        chatAdapter.notifyItemChanged(maxPosition, "payload");
    }

    public void fetchUploadToken() {
        String url = RequestHelper.buildUrl(ApiConfig.config, "/api/broker/chat/getQnUpToken");
        // The callback keeps only the token from a 200 response. Other codes leave uploadToken
        // unchanged.
        LvCallback tokenCallback = new LvCallback<BaseRes<QnTokenBean>>("") {
            @Override
            public void onLvSuccess(BaseRes<QnTokenBean> result) {
                if (200 == result.getCode()) {
                    uploadToken = result.getData().getUploadToken();
                }
            }
        };
        new GetRequest(url).tag(tokenCallback.getTag()).cacheKey(url)
                .cacheMode(CacheMode.NO_CACHE).execute(tokenCallback);
    }

    /**
     * Stores the partner as a chat friend from the partner's side: fromId is the partner and toId
     * the current user. The content fields are empty, and the Intent's start and end times are
     * included.
     */
    public void saveChatFriend() {
        MyMessageFriend myMessageFriend = new MyMessageFriend();
        myMessageFriend.setContentType("");
        myMessageFriend.setFromHeadImage(friendHead);
        myMessageFriend.setFromId(friendId);
        myMessageFriend.setToId(userInfo.getUserId() + "");
        myMessageFriend.setFromNickName(friendName);
        myMessageFriend.setMsgContent("");
        myMessageFriend.setMsgDate(System.currentTimeMillis());
        myMessageFriend.setStartTime(startTime);
        myMessageFriend.setEndTime(endTime);
        ChatFriendUtils.getInstance().insertChatFriend(myMessageFriend);
    }


}
