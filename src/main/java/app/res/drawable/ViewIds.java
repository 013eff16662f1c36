package app.res.drawable;

import wech.mdsp.zkterw.R;

/**
 * The view ids inside the camera-kit rows, by the names the camera-kit adapters use.
 */
public final class ViewIds {

  public static final int ivImg = R.id.ivImg;

  public static final int ivTip = R.id.ivTip;

  public static final int tvName = R.id.tvName;

  public static final int tvStepTip = R.id.tvStepTip;

  public static final int tvTitle = R.id.tvTitle;

  public static final int tvValue = R.id.tvValue;

  public static final int viewSpace = R.id.viewSpace;
}
