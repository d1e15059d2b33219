/*
 * Robolectric tests for data binding classes built directly from inflated layouts, with null as
 * the first constructor argument. They check the two-way binding between a report's content and
 * its EditText. They also check how the resource detail binding formats and shows a
 * ResourceListData, and that the other bindings expose the views found by id. Changes reach the
 * views only after the main looper runs, so the tests idle it before asserting.
 */
package com.miveza.mh.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.androidjks.xhsss.R;
import com.google.gson.Gson;
import com.miveza.mh.bean.ResourceListData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Inflates with no parent, so the layout's root comes back unattached.
     */
    private View inflate(int layout) {
        return LayoutInflater.from(context).inflate(layout, null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reportContentAndEditTextStayInStepBothWays() {
        // The first constructor argument is the DataBindingComponent, passed here as null.
        ActivityReportBindingImpl binding = new ActivityReportBindingImpl(null, inflate(R.layout.activity_report));
        idle();

        binding.setContent("spam account");
        idle();
        assertEquals("spam account", binding.contentEdit.getText().toString());

        // Typing into the EditText flows back to mContent through the two-way binding's text
        // listener.
        binding.contentEdit.setText("fake photos");
        idle();
        assertEquals("fake photos", binding.mContent);
        // The binding stores itself as the root view's tag, and rootLayout is that same root.
        assertSame(binding, binding.getRoot().getTag());
        assertSame(binding.rootLayout, binding.getRoot());
    }

    @Test
    public void resourceDetailShowsTheResourceOrEmptyTexts() {
        View root = inflate(R.layout.activity_resource_detail);
        ActivityResourceDetailBindingImpl binding = new ActivityResourceDetailBindingImpl(null, root);
        idle();
        // With no data, the text fields are empty and the price text reads 0.0 before its fixed
        // suffix. The unlocked section is hidden and the price title is shown.
        assertEquals("", binding.resourcesTitleText.getText().toString());
        assertEquals("", binding.timeText.getText().toString());
        assertEquals("0.0\u91d1\u5e01\u89e3\u9501\u8d44\u6e90", binding.titleText.getText().toString());
        assertEquals(View.GONE, binding.unlockedLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.titleText.getVisibility());

        // The resource given here is unlocked, which swaps the visibility of the two sections
        // checked below.
        binding.setResourceData(new Gson().fromJson("{\"price\":12.5,\"unLock\":true,\"isUnlock\":true,"
                + "\"nickName\":\"Lan\",\"checkAt\":\"2024-05-01T20:30:00Z\",\"resourcesTitle\":\"Notes\","
                + "\"info\":\"Two pages\"}", ResourceListData.class));
        idle();
        assertEquals("Notes", binding.resourcesTitleText.getText().toString());
        assertEquals("Lan", binding.nickNameText.getText().toString());
        // checkAt is given in UTC and shown as yyyy-MM-dd HH:mm:ss eight hours later, so the text
        // is formatted in a zone eight hours ahead of UTC.
        assertEquals("2024-05-02 04:30:00", binding.timeText.getText().toString());
        assertEquals("Two pages", binding.infoText.getText().toString());
        // A price of 12.5 is printed as is, followed by the same suffix.
        assertEquals("12.5\u91d1\u5e01\u89e3\u9501\u8d44\u6e90", binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, binding.unlockedLayout.getVisibility());
        assertEquals(View.GONE, binding.titleText.getVisibility());
        assertSame(root.findViewById(R.id.recycler_feedback), binding.recyclerFeedback);
    }

    @Test
    public void theOtherBindingsExposeTheirViews() {
        View rules = inflate(R.layout.activity_requirements_rules);
        ActivityRequirementsRulesBindingImpl rulesBinding = new ActivityRequirementsRulesBindingImpl(null, rules);
        assertSame(rules.findViewById(R.id.toolbar), rulesBinding.toolbar);
        assertSame(rules.findViewById(R.id.tv_back), rulesBinding.tvBack);

        View resource = inflate(R.layout.activity_resource);
        ActivityResourceBindingImpl resourceBinding = new ActivityResourceBindingImpl(null, resource);
        assertSame(resource.findViewById(R.id.backView), resourceBinding.backView);
        assertSame(resource.findViewById(R.id.titleView), resourceBinding.titleView);

        View photoText = inflate(R.layout.activity_resource_detail_photo_text);
        ActivityResourceDetailPhotoTextBindingImpl photoBinding =
                new ActivityResourceDetailPhotoTextBindingImpl(null, photoText);
        // The editContent view is exposed under the field name contentLayout.
        assertSame(photoText.findViewById(R.id.editContent), photoBinding.contentLayout);
        assertSame(photoText.findViewById(R.id.recyclerView), photoBinding.recyclerView);
        idle();
        // Once the looper has run, the binding has no rebinding left pending.
        assertEquals(false, photoBinding.hasPendingBindings());
    }
}
