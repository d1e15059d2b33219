package com.jalmelix.appyz;

/**
 * Pipeline step: plain pass-through.
 */
public class k_2 {
    public static String ʽᵎˊᵔﹶˑﹶﾞˑﾞʼʼʿʼﾞˆˏﹶﾞⁱ(String s, String key) {
        return s;
    }
}
