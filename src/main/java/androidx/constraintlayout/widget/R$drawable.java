/*
 * Declares plain int constants for drawable resources, one public static final field per name,
 * with no annotations. Each name it shares with androidx.appcompat.R$drawable has the same number
 * there. It declares only a subset: abc_star_black_48dp, abc_star_half_black_48dp and the three
 * abc_text_select_handle fields are absent. As compile-time constants the values are inlined into
 * callers by javac, and the private constructor keeps the class from being instantiated.
 */
package androidx.constraintlayout.widget;

/**
 * Final and holding only static fields, it acts as a namespace. It shares its simple name with the
 * appcompat class, so a source file that needs both must qualify at least one of them with its
 * package.
 */
public final class R$drawable
{
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230731;
    public static final int abc_action_bar_item_background_material = 2131230732;
    public static final int abc_btn_borderless_material = 2131230733;
    public static final int abc_btn_check_material = 2131230734;
    public static final int abc_btn_check_material_anim = 2131230735;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230736;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230737;
    public static final int abc_btn_colored_material = 2131230738;
    public static final int abc_btn_default_mtrl_shape = 2131230739;
    public static final int abc_btn_radio_material = 2131230740;
    public static final int abc_btn_radio_material_anim = 2131230741;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230742;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230743;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230744;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230745;
    public static final int abc_cab_background_internal_bg = 2131230746;
    public static final int abc_cab_background_top_material = 2131230747;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230748;
    public static final int abc_control_background_material = 2131230749;
    public static final int abc_dialog_material_background = 2131230750;
    public static final int abc_edit_text_material = 2131230751;
    public static final int abc_ic_ab_back_material = 2131230752;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230753;
    public static final int abc_ic_clear_material = 2131230754;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230755;
    public static final int abc_ic_go_search_api_material = 2131230756;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230757;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230758;
    public static final int abc_ic_menu_overflow_material = 2131230759;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230760;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230761;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230762;
    public static final int abc_ic_search_api_material = 2131230763;
    public static final int abc_ic_voice_search_api_material = 2131230764;
    public static final int abc_item_background_holo_dark = 2131230765;
    public static final int abc_item_background_holo_light = 2131230766;
    public static final int abc_list_divider_material = 2131230767;
    public static final int abc_list_divider_mtrl_alpha = 2131230768;
    public static final int abc_list_focused_holo = 2131230769;
    public static final int abc_list_longpressed_holo = 2131230770;
    public static final int abc_list_pressed_holo_dark = 2131230771;
    public static final int abc_list_pressed_holo_light = 2131230772;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230773;
    public static final int abc_list_selector_background_transition_holo_light = 2131230774;
    public static final int abc_list_selector_disabled_holo_dark = 2131230775;
    public static final int abc_list_selector_disabled_holo_light = 2131230776;
    public static final int abc_list_selector_holo_dark = 2131230777;
    public static final int abc_list_selector_holo_light = 2131230778;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230779;
    public static final int abc_popup_background_mtrl_mult = 2131230780;
    public static final int abc_ratingbar_indicator_material = 2131230781;
    public static final int abc_ratingbar_material = 2131230782;
    public static final int abc_ratingbar_small_material = 2131230783;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230785;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230786;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230787;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230788;
    public static final int abc_seekbar_thumb_material = 2131230789;
    public static final int abc_seekbar_tick_mark_material = 2131230790;
    public static final int abc_seekbar_track_material = 2131230791;
    public static final int abc_spinner_mtrl_am_alpha = 2131230792;
    public static final int abc_spinner_textfield_background_material = 2131230793;
    /**
     * Consecutive numbering breaks here. abc_spinner_textfield_background_material is 2131230793
     * and abc_switch_thumb_material is 2131230796, because the star drawables at 2131230794 and
     * 2131230795 are not declared in this class.
     */
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    /**
     * A second break: abc_text_cursor_material is 2131230800 and this field is 2131230804, since
     * 2131230801 to 2131230803 have no field here.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    public static final int abc_vector_test = 2131230809;
    /**
     * The same gap of 611 as in the appcompat class lies between abc_vector_test (2131230809) and
     * this field (2131231420).
     */
    public static final int btn_checkbox_checked_mtrl = 2131231420;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231421;
    public static final int btn_checkbox_unchecked_mtrl = 2131231422;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231423;
    /**
     * 2131231424 and 2131231425 are skipped between the checkbox and radio fields, matching the
     * appcompat class.
     */
    public static final int btn_radio_off_mtrl = 2131231426;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231427;
    public static final int btn_radio_on_mtrl = 2131231428;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231429;
    /**
     * The twelve notification fields run consecutively from 2131232401 to 2131232412.
     */
    public static final int notification_action_background = 2131232401;
    public static final int notification_bg = 2131232402;
    public static final int notification_bg_low = 2131232403;
    public static final int notification_bg_low_normal = 2131232404;
    public static final int notification_bg_low_pressed = 2131232405;
    public static final int notification_bg_normal = 2131232406;
    public static final int notification_bg_normal_pressed = 2131232407;
    public static final int notification_icon_background = 2131232408;
    public static final int notification_template_icon_bg = 2131232409;
    public static final int notification_template_icon_low_bg = 2131232410;
    public static final int notification_tile_bg = 2131232411;
    public static final int notify_panel_notification_icon_bg = 2131232412;
    /**
     * The two tooltip fields, 2131232624 and 2131232625, end the list after a gap from 2131232412.
     */
    public static final int tooltip_frame_dark = 2131232624;
    public static final int tooltip_frame_light = 2131232625;

    /**
     * The constructor is private and empty, so no code outside this class can create an instance;
     * every member is static, so none is needed.
     */
    private R$drawable() {}
}
