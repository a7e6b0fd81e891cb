/*
 * Exposes the settings screen's back button and switch as typed fields, stored once by the
 * constructor after the base class receives the binding component, root and observed-field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the settings layout: the back button and the personal-recommendation switch.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final SwitchCompat swPersonalRecommend;

  /**
   * ActivitySettingBindingImpl passes 0 for _localFieldCount, so neither view is observed.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, SwitchCompat swPersonalRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.swPersonalRecommend = swPersonalRecommend;
  }
}
