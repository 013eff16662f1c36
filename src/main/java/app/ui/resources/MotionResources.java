/*
 * Holds 20 int compile-time constants with no methods or state, read directly by any caller.
 * Values run from 2130837504 to 2130837529, rising strictly with the sorted names, so each is
 * unique. Every one lies below the lowest value in DrawableResources (2131230727), so the two
 * tables never share a value.
 */
package app.ui.resources;

public final class MotionResources {

    public static final int design_appbar_state_list_animator = 2130837504;

    public static final int design_fab_hide_motion_spec = 2130837505;

    public static final int design_fab_show_motion_spec = 2130837506;

    /**
     * 2130837507 through 2130837512 are absent: the design_ entries stop at 2130837506, and from
     * 2130837513 here the values stay contiguous to the last constant.
     */
    public static final int linear_indeterminate_line1_head_interpolator = 2130837513;

    public static final int linear_indeterminate_line1_tail_interpolator = 2130837514;

    public static final int linear_indeterminate_line2_head_interpolator = 2130837515;

    public static final int linear_indeterminate_line2_tail_interpolator = 2130837516;

    public static final int mtrl_btn_state_list_anim = 2130837517;

    public static final int mtrl_btn_unelevated_state_list_anim = 2130837518;

    public static final int mtrl_card_state_list_anim = 2130837519;

    public static final int mtrl_chip_state_list_anim = 2130837520;

    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837521;

    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837522;

    public static final int mtrl_extended_fab_hide_motion_spec = 2130837523;

    public static final int mtrl_extended_fab_show_motion_spec = 2130837524;

    public static final int mtrl_extended_fab_state_list_animator = 2130837525;

    public static final int mtrl_fab_hide_motion_spec = 2130837526;

    public static final int mtrl_fab_show_motion_spec = 2130837527;

    public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837528;

    public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837529;
}
