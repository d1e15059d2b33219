package com.jalmelix.appyz.core.telephony.mbms;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class MbmsSeedCodec {
    public static int seedA = 0;
}
