/*
 * Stores each chat message as a row keyed by msgId. Sender, receiver and date go in columns for
 * querying, and the full message is kept as JSON. init opens the database and creates the table,
 * and must run before save or loadPage. save writes at once on the caller's thread. loadPage runs
 * its query only when its Observable is subscribed.
 */
package com.miveza.mh.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.androidx.lv.base.bean.message.MyMessage;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

/**
 * The chat history, in the app's SQLite database: each message under its msgId, newest pages first.
 */
public class ChatHistoryUtils {

    public static final String DATABASE = "chat.db";
    /**
     * Messages per page. Page n skips n × 20 rows, so page 0 is the newest 20 and page 1 the 20
     * before those.
     */
    private static final int PAGE_SIZE = 20;
    private static final ChatHistoryUtils INSTANCE = new ChatHistoryUtils();
    private static SQLiteDatabase database;
    private final Gson gson = new Gson();

    public static void init(Context appContext) {
        database = appContext.openOrCreateDatabase(DATABASE, Context.MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE IF NOT EXISTS message (msgId TEXT PRIMARY KEY, fromId TEXT, toId TEXT, "
                + "msgDate INTEGER, json TEXT)");
    }

    public static void close() {
        database.close();
    }

    public static ChatHistoryUtils getInstance() {
        return INSTANCE;
    }

    /** Saves the message, replacing an earlier copy with the same msgId. */
    public void save(MyMessage message) {
        ContentValues values = new ContentValues();
        values.put("msgId", message.getMsgId());
        values.put("fromId", message.getFromId());
        values.put("toId", message.getToId());
        values.put("msgDate", message.getMsgDate());
        values.put("json", gson.toJson(message));
        // An equal msgId replaces the row, so saving a message again after its status changed
        // updates it instead of adding a duplicate.
        database.insertWithOnConflict("message", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Page `page` of the messages to or from the friend, counted from the newest; older first. */
    public Observable<List<MyMessage>> loadPage(String friendId, int page) {
        // fromCallable defers the query until subscription and runs it on whatever thread the
        // subscriber chooses.
        return Observable.fromCallable(() -> {
            List<MyMessage> messages = new ArrayList<>();
            // Both directions match: messages sent by the friend and messages sent to the friend.
            try (Cursor cursor = database.rawQuery("SELECT json FROM message WHERE fromId = ? OR toId = ? "
                    + "ORDER BY msgDate DESC LIMIT ? OFFSET ?", new String[] {friendId, friendId,
                    String.valueOf(PAGE_SIZE), String.valueOf(page * PAGE_SIZE)})) {
                while (cursor.moveToNext()) {
                    messages.add(gson.fromJson(cursor.getString(0), MyMessage.class));
                }
            }
            // The query returns newest first. Reversing makes the page oldest first, the order
            // addHistory puts in front of the shown messages.
            Collections.reverse(messages);
            return messages;
        });
    }
}
