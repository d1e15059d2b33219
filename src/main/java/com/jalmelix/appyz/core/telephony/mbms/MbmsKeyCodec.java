package com.jalmelix.appyz.core.telephony.mbms;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class MbmsKeyCodec {
    public static int keyA = 77;
}
