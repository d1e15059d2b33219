/*
 * Robolectric tests for AppSponsorHelper.show, which builds an AlertDialog from an
 * AppSponsorModel. The dialog holds text with clickable links, a negative and a positive button
 * that each start an Intent, and optional app rows. Each test starts a fresh mainActivity as host
 * and reads the shown dialog and the started intents through Robolectric shadows.
 */
package com.jalmelix.appyz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import n.runtime.android.mainActivity;

@RunWith(RobolectricTestRunner.class)
public class SponsorDialogTest {

    private Activity activity;

    @Before
    public void startHost() {
        activity = Robolectric.buildActivity(mainActivity.class).setup().get();
    }

    /**
     * Both buttons share one dismiss flag. The link word also appears in the message, so it can
     * become a clickable span. Passing null for apps leaves out the app rows.
     */
    private static AppSponsorModel model(boolean dismiss, List<AppSponsorModel.AppItem> apps) {
        return new AppSponsorModel("Read the terms or visit us",
                List.of(new AppSponsorModel.Link("terms", Intent.ACTION_VIEW, "https://example.org/terms")),
                new AppSponsorModel.Btn("Later", new AppSponsorModel.Click(dismiss, Intent.ACTION_VIEW, "https://example.org/later")),
                new AppSponsorModel.Btn("Open", new AppSponsorModel.Click(dismiss, Intent.ACTION_DIAL, "tel:123")),
                apps);
    }

    private AlertDialog show(AppSponsorModel model) {
        new AppSponsorHelper().show(activity, model);
        // Robolectric records the most recently shown dialog, which is the one just built.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private Intent nextStarted() {
        // Each call removes and returns the oldest started intent not yet read, so the reads must
        // follow the click order.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void buttonsStartTheirIntentAndCloseOnlyWhenFlagged() {
        AlertDialog dialog = show(model(false, null));
        // The dialog's custom view is a LinearLayout whose first child is the SpanTextView holding
        // the message.
        SpanTextView text = (SpanTextView) ((LinearLayout) shadowOf(dialog).getView()).getChildAt(0);
        assertEquals("Read the terms or visit us", text.getText().toString());
        assertEquals("Later", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("https://example.org/later", nextStarted().getDataString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:123", dial.getDataString());
        // With dismiss false, both clicks still start their intents but the dialog stays open.
        assertTrue(dialog.isShowing());

        // A fresh dialog with dismiss true closes on the negative click and still starts that
        // button's intent.
        AlertDialog negative = show(model(true, null));
        negative.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(negative.isShowing());
        assertEquals("https://example.org/later", nextStarted().getDataString());

        // The same holds for the positive button, checked on its own dialog, since the previous
        // one has already closed.
        AlertDialog positive = show(model(true, null));
        positive.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(positive.isShowing());
        assertEquals("tel:123", nextStarted().getDataString());
    }

    @Test
    public void linkTapStartsTheLinksIntent() {
        AlertDialog dialog = show(model(false, null));
        SpanTextView text = (SpanTextView) ((LinearLayout) shadowOf(dialog).getView()).getChildAt(0);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] spans = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals("terms", spanned.subSequence(spanned.getSpanStart(spans[0]), spanned.getSpanEnd(spans[0])).toString());

        // Calling the span's own onClick starts the link's intent, and the dialog stays open
        // afterwards.
        spans[0].onClick(text);

        Intent started = nextStarted();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.org/terms", started.getDataString());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void appRowsStopWhereTheHiddenRowColourIsRead() {
        AppSponsorModel withApps = model(false, List.of(new AppSponsorModel.AppItem("Maps", "https://example.org/maps")));
        // Clears the recorded latest dialog, so the null check below shows that no dialog was
        // shown at all.
        ShadowAlertDialog.reset();

        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new AppSponsorHelper().show(activity, withApps));
        assertNull(ShadowAlertDialog.getLatestDialog());
    }
}
