package com.jalmelix.appyz.gson.stream;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class GsonStateCodec {
    public static int offsetC = 0;

    public static int readValue(String s) {
        return s.hashCode();
    }
}
