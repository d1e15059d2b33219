/*
 * Keeps one row per friend in the friend table of the shared chat database: the whole friend as
 * JSON plus a separate unReadNum column. init opens the database into a static field and creates
 * the table, so it must run before any other method.
 */
package com.miveza.mh.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.androidx.lv.base.bean.message.MyMessageFriend;
import com.google.gson.Gson;

/**
 * The chat friends, in the app's SQLite database: each friend's last message and unread count.
 */
public class ChatFriendUtils {

    private static final ChatFriendUtils INSTANCE = new ChatFriendUtils();
    /**
     * Static and shared by all callers; it opens the same database file as ChatHistoryUtils, by
     * that class's DATABASE name.
     */
    private static SQLiteDatabase database;
    private final Gson gson = new Gson();

    public static void init(Context appContext) {
        database = appContext.openOrCreateDatabase(ChatHistoryUtils.DATABASE, Context.MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE IF NOT EXISTS friend (fromId TEXT PRIMARY KEY, json TEXT, unReadNum INTEGER)");
    }

    public static void close() {
        database.close();
    }

    public static ChatFriendUtils getInstance() {
        return INSTANCE;
    }

    /** Saves the friend, replacing an earlier row for the same friend. */
    public void insertChatFriend(MyMessageFriend friend) {
        ContentValues values = new ContentValues();
        values.put("fromId", friend.getFromId());
        values.put("json", gson.toJson(friend));
        values.put("unReadNum", friend.getUnReadNum());
        // fromId is the primary key, so a second save for the same friend replaces the whole row,
        // JSON included.
        database.insertWithOnConflict("friend", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteUnReadNum(String friendId) {
        ContentValues values = new ContentValues();
        // Only the column is set to 0; the unReadNum inside the stored JSON keeps its earlier
        // value, and an id with no row changes nothing.
        values.put("unReadNum", 0);
        database.update("friend", values, "fromId = ?", new String[] {friendId});
    }
}
