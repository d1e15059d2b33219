/*
 * Runs as an intent service that holds a partial wake lock for its whole lifetime and puts itself
 * in the foreground with a notification. onStartCommand reads an action extra: one action builds a
 * notification from a ConfigState extra, using a channel on Android O and later and a broadcast
 * content intent before that. Any other non-null action posts a fixed default notification under
 * id 1, on O and later only. Each intent's action then reaches handleAction on the worker thread;
 * onServiceStarted, onServiceStopped and handleAction are empty hooks.
 */
package n.runtime.components.impl.android;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import app.dialog.ConfigState;
import app.dialog.FocusTarget;
import app.dialog.ResourceUtil;
import n.runtime.android.mainActivity;
import n.runtime.components.impl.android.n30.TextCodec;

public class u540eu53f0u670du52a1Impl extends IntentService implements FocusTarget
{
    private PowerManager.WakeLock wakeLock;

    public u540eu53f0u670du52a1Impl() {
        // Passes null as the worker thread name to IntentService.
        super(null);
    }

    public void onServiceStarted() {}

    public void onServiceStopped() {}

    public void handleAction(String action) {}

    /**
     * Returning null means clients cannot bind; the service is reached only through start
     * requests.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        {
            // 获取唤醒锁，保持 CPU 运行
            PowerManager pm = (PowerManager)getSystemService(TextCodec.decodeString(""));
            // Acquired in onCreate and released in onDestroy, so the CPU stays awake from creation
            // until the service ends, including while intents wait in the queue.
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK , TextCodec.decodeString(""));
            wakeLock.acquire();
        }

        onServiceStarted();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 释放唤醒锁
        if (wakeLock != null) wakeLock.release();

        onServiceStopped();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Runs on the worker thread once per queued intent; action may be null and is passed on as
        // is.
        final String action = intent.getStringExtra(TextCodec.decodeString(""));
        this.handleAction(action);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String action = intent.getStringExtra(TextCodec.decodeString(""));
        if (action != null) {
            if (action.equals(TextCodec.decodeString(""))) {
                // 开始通知
                
                {
                    // The ConfigState getters map crosswise: major is the notification id, url the
                    // title, title the content text, subtitle the ticker, minor the small icon,
                    // visible the sound flag and enabled the persistent flag.
                    ConfigState config = (ConfigState)intent.getSerializableExtra(TextCodec.decodeString(""));
                    final int id       = config.getMajor();
                    final String body  = config.getSubtitle();
                    final String title = config.getUrl();
                    final String subTitle = config.getTitle();
                    final int iconId = config.getMinor();
                    final boolean sound = config.isVisible();
                    final boolean show = config.isEnabled();

                    // 版本判断
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // 申请
                        NotificationManager nm = (NotificationManager) getSystemService(TextCodec.decodeString(""));
                        // id
                        String channelId = mainActivity.getContext().getPackageName() + "" + "";
                        String channelName = channelId;
                        int importance = NotificationManager.IMPORTANCE_HIGH;
                        createNotificationChannel(nm, channelId,channelName, importance);

                        Notification.Builder builder = new Notification.Builder(this);
                        builder.setChannelId(channelId).setContentTitle(title).setContentText(subTitle).setWhen(System.currentTimeMillis()).setSmallIcon(iconId).setTicker(body);
                        Notification notification = builder.build();

                        // show makes the notification ongoing and not clearable; otherwise the
                        // flags are replaced outright by auto-cancel, dropping any flags the
                        // builder set.
                        if (show) {
                            notification.flags |= Notification.FLAG_ONGOING_EVENT;
                            notification.flags |= Notification.FLAG_NO_CLEAR;
                        }
                        else {
                            notification.flags = Notification.FLAG_AUTO_CANCEL;
                        }

                        // Assigning defaults replaces all default behaviours with sound only.
                        if (sound) notification.defaults = Notification.DEFAULT_SOUND;

                        // A later start with the same id replaces the notification already shown.
                        startForeground(id, notification);

                    } else {
                        // Before O there are no channels. A tap sends a broadcast to this package
                        // carrying the id, and the request code id with FLAG_UPDATE_CURRENT gives
                        // each id its own pending intent with refreshed extras.
                        Intent openIntent = new Intent();
                        openIntent.setAction(TextCodec.decodeString(""));
                        openIntent.setPackage(mainActivity.getContext().getPackageName());
                        openIntent.putExtra(TextCodec.decodeString(""), id);
                        PendingIntent contentIntent = PendingIntent.getBroadcast(this, id, openIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                        Notification.Builder builder = new Notification.Builder(this);
                        builder.setSmallIcon(iconId).setTicker(body).setWhen(System.currentTimeMillis())
                                .setContentTitle(title).setContentText(subTitle).setContentIntent(contentIntent);
                        // getNotification is the older builder call, used here on pre-O devices.
                        Notification notification = builder.getNotification();

                        if (show) {
                            notification.flags |= Notification.FLAG_ONGOING_EVENT;
                            notification.flags |= Notification.FLAG_NO_CLEAR;
                        }                else {
                            notification.flags = Notification.FLAG_AUTO_CANCEL;
                        }

                        if (sound) notification.defaults = Notification.DEFAULT_SOUND;

                        startForeground(id, notification);
                    }
                }
            }
            else {
                // 默认通知

                // 版本判断
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // 申请
                    String channelId = mainActivity.getContext().getPackageName() + "" + "";
                    String channelName = channelId;
                    int importance = NotificationManager.IMPORTANCE_HIGH;
                    NotificationManager nm = (NotificationManager) getSystemService(TextCodec.decodeString(""));
                    createNotificationChannel(nm, channelId,channelName, importance);

                    // 开始服务
                    int iconId = ResourceUtil.getResourceId(TextCodec.decodeString(""), "");
                    Notification.Builder builder = new Notification.Builder(this);
                    builder.setChannelId(channelId).setContentTitle(TextCodec.decodeString("")).setContentText(TextCodec.decodeString("")).setWhen(System.currentTimeMillis()).setSmallIcon(iconId);
                    Notification notification = builder.build();
                    // With the fixed id 1, a config notification whose major is 1 would replace
                    // this one.
                    startForeground(1, notification);
                }
            }
        }

        // The superclass queues the intent for onHandleIntent and returns the IntentService
        // restart mode.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Uses API 26 classes and is called only inside the O-and-later branches. The channel gets the
     * caller's importance, red lights, a badge, the id as its description and full lock-screen
     * visibility.
     */
    private void createNotificationChannel(NotificationManager nm, String id, String name, int importance) {
        NotificationChannel channel = new NotificationChannel(id, name,importance);
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        channel.setShowBadge(true);
        channel.setDescription(id);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        nm.createNotificationChannel(channel);
    }
}
