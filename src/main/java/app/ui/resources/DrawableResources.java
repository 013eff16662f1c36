/*
 * Holds 131 int constants, one per name, with no methods or mutable state, so callers read them
 * directly and no call order applies. Each value comes from a literal, which makes it a
 * compile-time constant usable in switch labels. Values rise strictly in the same order as the
 * alphabetically sorted names, from 2131230727 to 2131231299, so no two constants share a value.
 */
package app.ui.resources;

/**
 * Declared final, so no subclass can add or shadow constants; every field is static, so no
 * instance is needed to read one.
 */
public final class DrawableResources {

    /**
     * This is the lowest value in the table. A static final int set from a literal is a constant
     * variable, so javac copies 2131230727 into every class that reads it. Changing a value here
     * does not reach those classes until they are recompiled as well.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

    public static final int abc_action_bar_item_background_material = 2131230728;

    public static final int abc_btn_borderless_material = 2131230729;

    public static final int abc_btn_check_material = 2131230730;

    public static final int abc_btn_check_material_anim = 2131230731;

    /**
     * The numeric suffixes are part of the names only: _000 and _015 map to the consecutive values
     * 2131230732 and 2131230733, not to anything derived from 000 or 015.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

    public static final int abc_btn_colored_material = 2131230734;

    public static final int abc_btn_default_mtrl_shape = 2131230735;

    public static final int abc_btn_radio_material = 2131230736;

    public static final int abc_btn_radio_material_anim = 2131230737;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

    /**
     * Likewise, _00001 and _00012 hold the adjacent values 2131230740 and 2131230741.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

    public static final int abc_cab_background_internal_bg = 2131230742;

    public static final int abc_cab_background_top_material = 2131230743;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

    public static final int abc_control_background_material = 2131230745;

    public static final int abc_dialog_material_background = 2131230746;

    public static final int abc_edit_text_material = 2131230747;

    public static final int abc_ic_ab_back_material = 2131230748;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

    public static final int abc_ic_clear_material = 2131230750;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

    public static final int abc_ic_go_search_api_material = 2131230752;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

    public static final int abc_ic_menu_overflow_material = 2131230755;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

    public static final int abc_ic_search_api_material = 2131230759;

    public static final int abc_ic_voice_search_api_material = 2131230760;

    /**
     * Each _holo_dark and _holo_light pair from here to abc_list_selector_holo_light differs by
     * exactly one, with dark first, because the values follow alphabetical name order; no code
     * ties the two members of a pair together.
     */
    public static final int abc_item_background_holo_dark = 2131230761;

    public static final int abc_item_background_holo_light = 2131230762;

    public static final int abc_list_divider_material = 2131230763;

    public static final int abc_list_divider_mtrl_alpha = 2131230764;

    public static final int abc_list_focused_holo = 2131230765;

    public static final int abc_list_longpressed_holo = 2131230766;

    public static final int abc_list_pressed_holo_dark = 2131230767;

    public static final int abc_list_pressed_holo_light = 2131230768;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;

    public static final int abc_list_selector_background_transition_holo_light = 2131230770;

    public static final int abc_list_selector_disabled_holo_dark = 2131230771;

    public static final int abc_list_selector_disabled_holo_light = 2131230772;

    public static final int abc_list_selector_holo_dark = 2131230773;

    public static final int abc_list_selector_holo_light = 2131230774;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;

    public static final int abc_popup_background_mtrl_mult = 2131230776;

    public static final int abc_ratingbar_indicator_material = 2131230777;

    public static final int abc_ratingbar_material = 2131230778;

    public static final int abc_ratingbar_small_material = 2131230779;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;

    public static final int abc_seekbar_thumb_material = 2131230785;

    public static final int abc_seekbar_tick_mark_material = 2131230786;

    public static final int abc_seekbar_track_material = 2131230787;

    public static final int abc_spinner_mtrl_am_alpha = 2131230788;

    public static final int abc_spinner_textfield_background_material = 2131230789;

    /**
     * The value jumps from 2131230789 on the line above to 2131230792 here, skipping two integers.
     * Code must therefore never derive a neighbouring constant by adding or subtracting one.
     */
    public static final int abc_switch_thumb_material = 2131230792;

    public static final int abc_switch_track_mtrl_alpha = 2131230793;

    public static final int abc_tab_indicator_material = 2131230794;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;

    public static final int abc_text_cursor_material = 2131230796;

    /**
     * Another gap: 2131230796 is followed by 2131230800, leaving three values absent from this
     * table.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;

    public static final int abc_textfield_default_mtrl_alpha = 2131230801;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;

    public static final int abc_textfield_search_material = 2131230804;

    public static final int abc_vector_test = 2131230805;

    /**
     * 2131230806 is skipped between abc_vector_test and avd_hide_password.
     */
    public static final int avd_hide_password = 2131230807;

    public static final int avd_show_password = 2131230808;

    /**
     * The larger jumps fall where the name prefix changes. There are 17 missing values from
     * 2131230808 to 2131230826 here. The step from 2131230833 to 2131230859 comes before the
     * design_ group, and a jump of 153 runs from 2131230863 to ic_clock_black_24dp.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230826;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230827;

    public static final int btn_checkbox_unchecked_mtrl = 2131230828;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230829;

    public static final int btn_radio_off_mtrl = 2131230830;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230831;

    public static final int btn_radio_on_mtrl = 2131230832;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230833;

    public static final int design_fab_background = 2131230859;

    public static final int design_ic_visibility = 2131230860;

    public static final int design_ic_visibility_off = 2131230861;

    public static final int design_password_eye = 2131230862;

    public static final int design_snackbar_background = 2131230863;

    public static final int ic_clock_black_24dp = 2131231016;

    public static final int ic_keyboard_black_24dp = 2131231040;

    public static final int ic_mtrl_checked_circle = 2131231057;

    public static final int ic_mtrl_chip_checked_black = 2131231058;

    public static final int ic_mtrl_chip_checked_circle = 2131231059;

    public static final int ic_mtrl_chip_close_circle = 2131231060;

    /**
     * The step from 2131231060 to 2131231231 is the widest in the table, a difference of 171. The
     * ten material_ entries from here are contiguous up to 2131231240.
     */
    public static final int material_cursor_drawable = 2131231231;

    public static final int material_ic_calendar_black_24dp = 2131231232;

    public static final int material_ic_clear_black_24dp = 2131231233;

    public static final int material_ic_edit_black_24dp = 2131231234;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231235;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231236;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231237;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231238;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231239;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231240;

    /**
     * From mtrl_dialog_background through notify_panel_notification_icon_bg, 23 constants run
     * contiguously from 2131231245 to 2131231267 with no holes.
     */
    public static final int mtrl_dialog_background = 2131231245;

    public static final int mtrl_dropdown_arrow = 2131231246;

    public static final int mtrl_ic_arrow_drop_down = 2131231247;

    public static final int mtrl_ic_arrow_drop_up = 2131231248;

    public static final int mtrl_ic_cancel = 2131231249;

    public static final int mtrl_ic_error = 2131231250;

    public static final int mtrl_navigation_bar_item_background = 2131231251;

    public static final int mtrl_popupmenu_background = 2131231252;

    public static final int mtrl_popupmenu_background_dark = 2131231253;

    public static final int mtrl_tabs_default_indicator = 2131231254;

    public static final int navigation_empty_icon = 2131231255;

    public static final int notification_action_background = 2131231256;

    public static final int notification_bg = 2131231257;

    public static final int notification_bg_low = 2131231258;

    public static final int notification_bg_low_normal = 2131231259;

    public static final int notification_bg_low_pressed = 2131231260;

    public static final int notification_bg_normal = 2131231261;

    public static final int notification_bg_normal_pressed = 2131231262;

    public static final int notification_icon_background = 2131231263;

    public static final int notification_template_icon_bg = 2131231264;

    public static final int notification_template_icon_low_bg = 2131231265;

    public static final int notification_tile_bg = 2131231266;

    public static final int notify_panel_notification_icon_bg = 2131231267;

    /**
     * test_custom_background at 2131231296 breaks the run again, and 2131231297 is absent before
     * tooltip_frame_dark.
     */
    public static final int test_custom_background = 2131231296;

    public static final int tooltip_frame_dark = 2131231298;

    /**
     * This is the highest value in the table. 2131231299 is 16252348 below Integer.MAX_VALUE
     * (2147483647), so every literal here fits an int without an L suffix, and all values are
     * positive.
     */
    public static final int tooltip_frame_light = 2131231299;
}
