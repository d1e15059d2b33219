package com.jalmelix.appyz.core.database.sqlite;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class SqliteStateCodec {
    public static int readState(String s) {
        return s.hashCode();
    }
}
