package com.jalmelix.appyz;

/**
 * Pipeline step: joins the two decoded parts, head then tail.
 */
public class l_2 {
    public static String ᵢᵢᐧˏיᐧʽˊʾˋᴵᵔʿـᵢˉٴˑﹶʾ(String head, String tail) {
        return head + tail;
    }
}
