package com.jalmelix.appyz;

/**
 * Pipeline step: plain pass-through.
 */
public class nb {
    public static String decode(String s) {
        return s;
    }
}
