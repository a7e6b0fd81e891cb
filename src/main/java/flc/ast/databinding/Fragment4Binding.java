/*
 * Exposes the mine page's nine views as typed fields, stored once by the constructor, which always
 * passes 0 as the observed-field count. Two are StkLinearLayouts, five are RelativeLayouts and two
 * are TextViews.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Holds the views of the mine page, set once by the constructor.
 */
public abstract class Fragment4Binding extends ViewDataBinding {
  /**
   * rlMyDownload and rlMyCollect are typed StkLinearLayout, so code expecting a RelativeLayout
   * here will not compile.
   */
  public final StkLinearLayout rlMyDownload;

  public final StkLinearLayout rlMyCollect;

  /**
   * ivSetting is a RelativeLayout, not an ImageView.
   */
  public final RelativeLayout ivSetting;

  public final RelativeLayout rlAbout;

  public final RelativeLayout rlPrivacyPolicy;

  public final RelativeLayout rlFeedBack;

  public final RelativeLayout rootLayout;

  /**
   * Both count fields are plain text that this binding never writes; calling code must set them.
   */
  public final TextView tvDownloadNum;

  public final TextView tvCollectNum;

  public Fragment4Binding(DataBindingComponent _bindingComponent, View _root,
      StkLinearLayout rlMyDownload, StkLinearLayout rlMyCollect, RelativeLayout ivSetting, RelativeLayout rlAbout, RelativeLayout rlPrivacyPolicy, RelativeLayout rlFeedBack, RelativeLayout rootLayout, TextView tvDownloadNum, TextView tvCollectNum) {
    super(_bindingComponent, _root, 0);
    this.rlMyDownload = rlMyDownload;
    this.rlMyCollect = rlMyCollect;
    this.ivSetting = ivSetting;
    this.rlAbout = rlAbout;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlFeedBack = rlFeedBack;
    this.rootLayout = rootLayout;
    this.tvDownloadNum = tvDownloadNum;
    this.tvCollectNum = tvCollectNum;
  }
}
