/*
 * Holds int constants that name drawable resources, one public static final field per drawable,
 * each marked with @DrawableRes so Android lint can check that the value goes where a drawable
 * resource id is expected. No method here reads or writes them; other code refers to the fields by
 * name. Because each field has a constant initializer, javac copies the number into every class
 * that uses it rather than reading the field at run time, so changing a value here has no effect
 * on a caller until that caller is recompiled. The values rise in declaration order, in runs of
 * consecutive numbers broken by gaps.
 */
package androidx.appcompat;

import androidx.annotation.DrawableRes;

/**
 * Final with only a private constructor, so it serves purely as a namespace for the constants; the
 * $ is an ordinary identifier character in Java, so the class is referred to as R$drawable like
 * any other name. The constraintlayout class of the same simple name holds the same numbers for
 * the names both declare, but nothing in either class ties one to the other, so editing a value
 * here leaves that copy unchanged.
 */
public final class R$drawable
{
    /**
     * From here through abc_vector_test the fields form one unbroken run, each value one more than
     * the field before it. For example, abc_ab_share_pack_mtrl_alpha is 2131230731 and
     * abc_action_bar_item_background_material is 2131230732. The run ends at 2131230809, so it
     * covers 2131230809 - 2131230731 + 1 = 79 fields.
     */
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230731;
    @DrawableRes
    public static final int abc_action_bar_item_background_material = 2131230732;
    @DrawableRes
    public static final int abc_btn_borderless_material = 2131230733;
    @DrawableRes
    public static final int abc_btn_check_material = 2131230734;
    @DrawableRes
    public static final int abc_btn_check_material_anim = 2131230735;
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230736;
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230737;
    @DrawableRes
    public static final int abc_btn_colored_material = 2131230738;
    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 2131230739;
    @DrawableRes
    public static final int abc_btn_radio_material = 2131230740;
    @DrawableRes
    public static final int abc_btn_radio_material_anim = 2131230741;
    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230742;
    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230743;
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230744;
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230745;
    @DrawableRes
    public static final int abc_cab_background_internal_bg = 2131230746;
    @DrawableRes
    public static final int abc_cab_background_top_material = 2131230747;
    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 2131230748;
    @DrawableRes
    public static final int abc_control_background_material = 2131230749;
    @DrawableRes
    public static final int abc_dialog_material_background = 2131230750;
    @DrawableRes
    public static final int abc_edit_text_material = 2131230751;
    @DrawableRes
    public static final int abc_ic_ab_back_material = 2131230752;
    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230753;
    @DrawableRes
    public static final int abc_ic_clear_material = 2131230754;
    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230755;
    @DrawableRes
    public static final int abc_ic_go_search_api_material = 2131230756;
    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230757;
    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230758;
    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 2131230759;
    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230760;
    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230761;
    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230762;
    @DrawableRes
    public static final int abc_ic_search_api_material = 2131230763;
    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 2131230764;
    @DrawableRes
    public static final int abc_item_background_holo_dark = 2131230765;
    @DrawableRes
    public static final int abc_item_background_holo_light = 2131230766;
    @DrawableRes
    public static final int abc_list_divider_material = 2131230767;
    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 2131230768;
    @DrawableRes
    public static final int abc_list_focused_holo = 2131230769;
    @DrawableRes
    public static final int abc_list_longpressed_holo = 2131230770;
    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 2131230771;
    @DrawableRes
    public static final int abc_list_pressed_holo_light = 2131230772;
    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 2131230773;
    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 2131230774;
    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 2131230775;
    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 2131230776;
    @DrawableRes
    public static final int abc_list_selector_holo_dark = 2131230777;
    @DrawableRes
    public static final int abc_list_selector_holo_light = 2131230778;
    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230779;
    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 2131230780;
    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 2131230781;
    @DrawableRes
    public static final int abc_ratingbar_material = 2131230782;
    @DrawableRes
    public static final int abc_ratingbar_small_material = 2131230783;
    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230784;
    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230785;
    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230786;
    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230787;
    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 2131230788;
    @DrawableRes
    public static final int abc_seekbar_thumb_material = 2131230789;
    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 2131230790;
    @DrawableRes
    public static final int abc_seekbar_track_material = 2131230791;
    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 2131230792;
    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 2131230793;
    /**
     * abc_star_black_48dp (2131230794) and abc_star_half_black_48dp (2131230795) are declared here
     * but not in the constraintlayout class, which jumps from 2131230793 to 2131230796. Code
     * written against that class cannot name these two fields.
     */
    @DrawableRes
    public static final int abc_star_black_48dp = 2131230794;
    @DrawableRes
    public static final int abc_star_half_black_48dp = 2131230795;
    @DrawableRes
    public static final int abc_switch_thumb_material = 2131230796;
    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    @DrawableRes
    public static final int abc_tab_indicator_material = 2131230798;
    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    @DrawableRes
    public static final int abc_text_cursor_material = 2131230800;
    /**
     * The three abc_text_select_handle fields, 2131230801 to 2131230803, are likewise declared
     * only in this class. A caller moved to the constraintlayout class would fail to compile on
     * these names rather than get a wrong number.
     */
    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl = 2131230801;
    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl = 2131230802;
    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl = 2131230803;
    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    @DrawableRes
    public static final int abc_textfield_search_material = 2131230808;
    @DrawableRes
    public static final int abc_vector_test = 2131230809;
    /**
     * Numbering jumps here. abc_vector_test is 2131230809 and btn_checkbox_checked_mtrl is
     * 2131231420, a difference of 611 that no field in this class fills.
     */
    @DrawableRes
    public static final int btn_checkbox_checked_mtrl = 2131231420;
    @DrawableRes
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231421;
    @DrawableRes
    public static final int btn_checkbox_unchecked_mtrl = 2131231422;
    @DrawableRes
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231423;
    /**
     * btn_checkbox_unchecked_to_checked_mtrl_animation ends at 2131231423 and btn_radio_off_mtrl
     * starts at 2131231426, so 2131231424 and 2131231425 have no field here. The four btn_radio
     * fields that follow are consecutive up to 2131231429.
     */
    @DrawableRes
    public static final int btn_radio_off_mtrl = 2131231426;
    @DrawableRes
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231427;
    @DrawableRes
    public static final int btn_radio_on_mtrl = 2131231428;
    @DrawableRes
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231429;
    /**
     * After a gap from 2131231429, the notification fields run consecutively from 2131232401 to
     * 2131232412, which is twelve fields.
     */
    @DrawableRes
    public static final int notification_action_background = 2131232401;
    @DrawableRes
    public static final int notification_bg = 2131232402;
    @DrawableRes
    public static final int notification_bg_low = 2131232403;
    @DrawableRes
    public static final int notification_bg_low_normal = 2131232404;
    @DrawableRes
    public static final int notification_bg_low_pressed = 2131232405;
    @DrawableRes
    public static final int notification_bg_normal = 2131232406;
    @DrawableRes
    public static final int notification_bg_normal_pressed = 2131232407;
    @DrawableRes
    public static final int notification_icon_background = 2131232408;
    @DrawableRes
    public static final int notification_template_icon_bg = 2131232409;
    @DrawableRes
    public static final int notification_template_icon_low_bg = 2131232410;
    @DrawableRes
    public static final int notification_tile_bg = 2131232411;
    @DrawableRes
    public static final int notify_panel_notification_icon_bg = 2131232412;
    /**
     * The two tooltip_frame fields, 2131232624 and 2131232625, close the list after a gap from
     * 2131232412.
     */
    @DrawableRes
    public static final int tooltip_frame_dark = 2131232624;
    @DrawableRes
    public static final int tooltip_frame_light = 2131232625;
    
    /**
     * The constructor is private and empty, so no code outside this class can create an instance.
     * Since every member is static, an instance would have nothing to hold.
     */
    private R$drawable() {}
}
