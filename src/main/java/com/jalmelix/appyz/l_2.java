package com.jalmelix.appyz;

/**
 * Pipeline step: joins the two decoded parts (plain pass-through).
 */
public class l_2 {
    public static String ᵢᵢᐧˏיᐧʽˊʾˋᴵᵔʿـᵢˉٴˑﹶʾ(String head, String tail) {
        return head + tail;
    }
}
