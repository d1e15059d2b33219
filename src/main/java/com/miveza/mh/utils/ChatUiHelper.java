/*
 * A helper is made per activity with with(), and the bind methods store the views it later
 * toggles. A tap on the gift button either hides the keyboard and shows the bottom and gift
 * layouts together, or, when both are already shown, hides them and brings the keyboard back to
 * the text field. The edit text, bottom layout and gift layout must be bound before a tap or any
 * call to the hide methods.
 */
package com.miveza.mh.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The chat screen's bottom panel: the gift button opens the panel with the gift (order) grid in
 * place of the keyboard, and closes it again.
 */
public class ChatUiHelper {

    /**
     * Taken once from the activity and used both to show and to hide the keyboard.
     */
    private final InputMethodManager inputMethodManager;
    private EditText editText;
    private View bottomLayout;
    private View giftLayout;

    private ChatUiHelper(Activity activity) {
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static ChatUiHelper with(Activity activity) {
        return new ChatUiHelper(activity);
    }

    /** The content above the panel; it shrinks by itself when the panel opens. */
    public ChatUiHelper bindContentLayout(LinearLayout contentLayout) {
        return this;
    }

    public ChatUiHelper bindEditText(EditText editText) {
        this.editText = editText;
        return this;
    }

    public ChatUiHelper bindBottomLayout(View bottomLayout) {
        this.bottomLayout = bottomLayout;
        return this;
    }

    public ChatUiHelper bindGiftLayout(View giftLayout) {
        this.giftLayout = giftLayout;
        return this;
    }

    public ChatUiHelper bindToGiftButton(View giftButton) {
        giftButton.setOnClickListener(view -> {
            // A tap closes the panel only when both layouts are visible; any other combination
            // opens both.
            if (bottomLayout.getVisibility() == View.VISIBLE && giftLayout.getVisibility() == View.VISIBLE) {
                hideBottomLayout(true);
            } else {
                // The keyboard is hidden first so it does not cover the panel being opened.
                hideSoftInput();
                bottomLayout.setVisibility(View.VISIBLE);
                giftLayout.setVisibility(View.VISIBLE);
            }
        });
        return this;
    }

    public void hideBottomLayout(boolean showSoftInput) {
        bottomLayout.setVisibility(View.GONE);
        giftLayout.setVisibility(View.GONE);
        if (showSoftInput) {
            // Focus is requested first because the input method shows the keyboard for the focused
            // view.
            editText.requestFocus();
            inputMethodManager.showSoftInput(editText, 0);
        }
    }

    public void hideSoftInput() {
        // Uses the edit text's window token, so the edit text has to be attached to a window.
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
