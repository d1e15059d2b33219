package com.androidx.lv.base.bean;

/**
 * The signed-in user's account: the gold coins it holds.
 */
public class UserAccount {
    private int gold;
}
