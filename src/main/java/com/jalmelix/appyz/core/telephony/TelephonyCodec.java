package com.jalmelix.appyz.core.telephony;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class TelephonyCodec {
    public static int readValue(String s) {
        return s.hashCode();
    }
}
