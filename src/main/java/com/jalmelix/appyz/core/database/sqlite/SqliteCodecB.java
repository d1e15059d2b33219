package com.jalmelix.appyz.core.database.sqlite;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class SqliteCodecB {
    public static int readValue(String s) {
        return s.hashCode();
    }
}
