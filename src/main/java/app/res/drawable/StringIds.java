package app.res.drawable;

import wech.mdsp.zkterw.R;

/**
 * The strings of the altimeter help steps, by the names the help adapter uses.
 */
public final class StringIds {

  public static final int ck_again_click = R.string.ck_again_click;

  public static final int ck_bottom = R.string.ck_bottom;

  public static final int ck_bx_dz_wt = R.string.ck_bx_dz_wt;

  public static final int ck_click = R.string.ck_click;

  public static final int ck_ground_under_object = R.string.ck_ground_under_object;

  public static final int ck_then_click = R.string.ck_then_click;

  public static final int ck_top = R.string.ck_top;
}
