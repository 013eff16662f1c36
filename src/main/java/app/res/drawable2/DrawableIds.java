/*
 * Maps drawable names to int ids, one public static final field per name, so callers pass a field
 * such as DrawableIds.abc_vector_test wherever an int id is expected. Every value shares the high
 * bits 0x7f08 and differs only in the low 16 bits. The values rise in declaration order with no
 * duplicates, though with gaps. Most fields are initialized inline and are compile-time constants,
 * while nine ic_more_ fields are blank finals filled in by the static block at the end, so their
 * values are only set once the class has been initialized.
 */
package app.res.drawable2;

/**
 * Declared final and holding only static fields, so code reads ids straight off the class and
 * never needs an instance or a subclass.
 */
public final class DrawableIds {
    /**
     * Lowest value in the table; neighbouring entries step up by one, so
     * abc_action_bar_item_background_material below is 0x7f080007 + 1 = 0x7f080008.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

    public static final int abc_action_bar_item_background_material = 0x7f080008;

    public static final int abc_btn_borderless_material = 0x7f080009;

    public static final int abc_btn_check_material = 0x7f08000a;

    public static final int abc_btn_check_material_anim = 0x7f08000b;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

    public static final int abc_btn_colored_material = 0x7f08000e;

    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

    public static final int abc_btn_radio_material = 0x7f080010;

    public static final int abc_btn_radio_material_anim = 0x7f080011;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

    public static final int abc_cab_background_internal_bg = 0x7f080016;

    public static final int abc_cab_background_top_material = 0x7f080017;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

    public static final int abc_control_background_material = 0x7f080019;

    public static final int abc_dialog_material_background = 0x7f08001a;

    public static final int abc_edit_text_material = 0x7f08001b;

    public static final int abc_ic_ab_back_material = 0x7f08001c;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

    public static final int abc_ic_clear_material = 0x7f08001e;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

    public static final int abc_ic_go_search_api_material = 0x7f080020;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

    public static final int abc_ic_menu_overflow_material = 0x7f080023;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

    public static final int abc_ic_search_api_material = 0x7f080027;

    public static final int abc_ic_voice_search_api_material = 0x7f080028;

    public static final int abc_item_background_holo_dark = 0x7f080029;

    public static final int abc_item_background_holo_light = 0x7f08002a;

    public static final int abc_list_divider_material = 0x7f08002b;

    public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

    public static final int abc_list_focused_holo = 0x7f08002d;

    public static final int abc_list_longpressed_holo = 0x7f08002e;

    public static final int abc_list_pressed_holo_dark = 0x7f08002f;

    public static final int abc_list_pressed_holo_light = 0x7f080030;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

    public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

    public static final int abc_list_selector_holo_dark = 0x7f080035;

    public static final int abc_list_selector_holo_light = 0x7f080036;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

    public static final int abc_popup_background_mtrl_mult = 0x7f080038;

    public static final int abc_ratingbar_indicator_material = 0x7f080039;

    public static final int abc_ratingbar_material = 0x7f08003a;

    public static final int abc_ratingbar_small_material = 0x7f08003b;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

    public static final int abc_seekbar_thumb_material = 0x7f080041;

    public static final int abc_seekbar_tick_mark_material = 0x7f080042;

    public static final int abc_seekbar_track_material = 0x7f080043;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

    public static final int abc_spinner_textfield_background_material = 0x7f080045;

    public static final int abc_star_black_48dp = 0x7f080046;

    public static final int abc_star_half_black_48dp = 0x7f080047;

    public static final int abc_switch_thumb_material = 0x7f080048;

    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

    public static final int abc_tab_indicator_material = 0x7f08004a;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

    public static final int abc_text_cursor_material = 0x7f08004c;

    public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

    public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

    public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

    public static final int abc_textfield_search_material = 0x7f080054;

    public static final int abc_vector_test = 0x7f080055;

    public static final int ajiantouheh = 0x7f080056;

    public static final int avd_hide_password = 0x7f080057;

    public static final int avd_show_password = 0x7f080058;

    public static final int bar_arrows_left_black = 0x7f080059;

    public static final int bar_arrows_left_white = 0x7f08005a;

    /**
     * The run breaks here: bar_arrows_left_white is 0x7f08005a and this is 0x7f080065, eleven
     * higher, so an id cannot be derived from its neighbour by adding one.
     */
    public static final int bg_text_switch_item = 0x7f080065;

    public static final int btn_checkbox_checked_mtrl = 0x7f08006a;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08006b;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f08006c;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08006d;

    public static final int btn_radio_off_mtrl = 0x7f08006e;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08006f;

    public static final int btn_radio_on_mtrl = 0x7f080070;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080071;

    /**
     * Another gap: between 0x7f080071 and 0x7f080076 lie four values with no field in this class.
     */
    public static final int cb_agreement_read = 0x7f080076;

    /**
     * Jumps from 0x7f080076 to 0x7f08008b; the design_ entries then step by one up to
     * dialog_loading_bg at 0x7f080090.
     */
    public static final int design_fab_background = 0x7f08008b;

    public static final int design_ic_visibility = 0x7f08008c;

    public static final int design_ic_visibility_off = 0x7f08008d;

    public static final int design_password_eye = 0x7f08008e;

    public static final int design_snackbar_background = 0x7f08008f;

    public static final int dialog_loading_bg = 0x7f080090;

    /**
     * Largest jump so far, from 0x7f080090 to 0x7f080128, a difference of 0x98 or 152.
     */
    public static final int ic_clock_black_24dp = 0x7f080128;

    public static final int ic_com_agree_check_n = 0x7f080129;

    public static final int ic_com_agree_check_s = 0x7f08012a;

    public static final int ic_common_corner_spike = 0x7f080138;

    public static final int ic_keyboard_black_24dp = 0x7f080140;

    /**
     * Blank final with no initializer; the static block assigns it 0x7f080141, which puts it just
     * below ic_more_agreement at 0x7f080142. Because it is not a compile-time constant, it cannot
     * serve as a case label in a switch, and other classes read it at run time instead of copying
     * the number into their own code.
     */
    public static final int ic_more_about;

    public static final int ic_more_agreement;

    /**
     * Initialized inline even though its neighbours are blank finals, so this one stays a
     * compile-time constant; its 0x7f080143 sits between 0x7f080142 and the 0x7f080144 given to
     * ic_more_baseline_arrow_forward_ios_24.
     */
    public static final int ic_more_baseline_arrow_back_24 = 0x7f080143;

    public static final int ic_more_baseline_arrow_forward_ios_24;

    public static final int ic_more_baseline_privacy_tip_24 = 0x7f080145;

    public static final int ic_more_black_baseline_settings_24 = 0x7f080146;

    /**
     * Assigned 0x7f080147 in the static block, filling the slot between
     * ic_more_black_baseline_settings_24 at 0x7f080146 and ic_more_forward_dark at 0x7f080148.
     */
    public static final int ic_more_feedback;

    public static final int ic_more_forward_dark = 0x7f080148;

    /**
     * This and the next four blank finals take the consecutive values 0x7f080149 through
     * 0x7f08014d in the static block, so the ic_more_ entries run without a gap from 0x7f080141 to
     * 0x7f080150.
     */
    public static final int ic_more_high_praise;

    public static final int ic_more_personal_recommend;

    public static final int ic_more_pr_switch;

    public static final int ic_more_privacy;

    public static final int ic_more_share;

    /**
     * Inline value 0x7f08014e continues straight on from the 0x7f08014d that the static block
     * gives ic_more_share.
     */
    public static final int ic_more_switch_off = 0x7f08014e;

    public static final int ic_more_switch_on = 0x7f08014f;

    public static final int ic_more_white_baseline_settings_24 = 0x7f080150;

    public static final int ic_mtrl_checked_circle = 0x7f080151;

    public static final int ic_mtrl_chip_checked_black = 0x7f080152;

    public static final int ic_mtrl_chip_checked_circle = 0x7f080153;

    public static final int ic_mtrl_chip_close_circle = 0x7f080154;

    /**
     * Gap from 0x7f080154 to 0x7f0801ff; the material_ic_ entries that follow then step by one up
     * to 0x7f080208.
     */
    public static final int material_cursor_drawable = 0x7f0801ff;

    public static final int material_ic_calendar_black_24dp = 0x7f080200;

    public static final int material_ic_clear_black_24dp = 0x7f080201;

    public static final int material_ic_edit_black_24dp = 0x7f080202;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080203;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080204;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080205;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080206;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080207;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080208;

    /**
     * Skips 0x7f080209 through 0x7f08020c, then runs unbroken to notify_panel_notification_icon_bg
     * at 0x7f080223.
     */
    public static final int mtrl_dialog_background = 0x7f08020d;

    public static final int mtrl_dropdown_arrow = 0x7f08020e;

    public static final int mtrl_ic_arrow_drop_down = 0x7f08020f;

    public static final int mtrl_ic_arrow_drop_up = 0x7f080210;

    public static final int mtrl_ic_cancel = 0x7f080211;

    public static final int mtrl_ic_error = 0x7f080212;

    public static final int mtrl_navigation_bar_item_background = 0x7f080213;

    public static final int mtrl_popupmenu_background = 0x7f080214;

    public static final int mtrl_popupmenu_background_dark = 0x7f080215;

    public static final int mtrl_tabs_default_indicator = 0x7f080216;

    public static final int navigation_empty_icon = 0x7f080217;

    public static final int notification_action_background = 0x7f080218;

    public static final int notification_bg = 0x7f080219;

    public static final int notification_bg_low = 0x7f08021a;

    public static final int notification_bg_low_normal = 0x7f08021b;

    public static final int notification_bg_low_pressed = 0x7f08021c;

    public static final int notification_bg_normal = 0x7f08021d;

    public static final int notification_bg_normal_pressed = 0x7f08021e;

    public static final int notification_icon_background = 0x7f08021f;

    public static final int notification_template_icon_bg = 0x7f080220;

    public static final int notification_template_icon_low_bg = 0x7f080221;

    public static final int notification_tile_bg = 0x7f080222;

    public static final int notify_panel_notification_icon_bg = 0x7f080223;

    /**
     * Resumes at 0x7f080238 after the last notification entry at 0x7f080223.
     */
    public static final int stk_agreement_no_agree_6 = 0x7f080238;

    public static final int stk_dlg_close = 0x7f080239;

    public static final int stk_xpopup_confirm_1 = 0x7f08023a;

    public static final int stk_xpopup_confirm_2 = 0x7f08023b;

    public static final int stk_xpopup_confirm_3 = 0x7f08023c;

    public static final int stk_xpopup_header_1 = 0x7f08023d;

    public static final int stk_xpopup_header_2 = 0x7f08023e;

    public static final int stk_xpopup_header_3 = 0x7f08023f;

    public static final int test_custom_background = 0x7f080240;

    /**
     * 0x7f080241 has no field here, so tooltip_frame_dark follows test_custom_background at
     * 0x7f080240 with a step of two.
     */
    public static final int tooltip_frame_dark = 0x7f080242;

    public static final int tooltip_frame_light = 0x7f080243;

    /**
     * Highest value in the table, 0x7f0802d8, so every field here holds a value between 0x7f080007
     * and this one.
     */
    public static final int utils_toast_bg = 0x7f0802d8;

    // These ids are set at class initialization, so they are not compile-time constants.
    static {
        // The compiler requires each of the nine blank finals to be assigned exactly once here;
        // leaving one out or assigning it twice fails to compile. Until this block has run, each
        // of these fields holds 0.
        ic_more_about = 0x7f080141;
        ic_more_agreement = 0x7f080142;
        ic_more_baseline_arrow_forward_ios_24 = 0x7f080144;
        ic_more_feedback = 0x7f080147;
        ic_more_high_praise = 0x7f080149;
        ic_more_personal_recommend = 0x7f08014a;
        ic_more_pr_switch = 0x7f08014b;
        ic_more_privacy = 0x7f08014c;
        // Last assignment; the values in this block rise in the same order as the field
        // declarations, from 0x7f080141 up to this 0x7f08014d.
        ic_more_share = 0x7f08014d;
    }
}
