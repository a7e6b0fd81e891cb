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
  public final StkLinearLayout a;

  public final StkLinearLayout b;

  public final RelativeLayout c;

  public final RelativeLayout d;

  public final RelativeLayout e;

  public final RelativeLayout f;

  public final RelativeLayout g;

  public final TextView h;

  public final TextView i;

  public Fragment4Binding(DataBindingComponent _bindingComponent, View _root,
      StkLinearLayout a, StkLinearLayout b, RelativeLayout c, RelativeLayout d, RelativeLayout e, RelativeLayout f, RelativeLayout g, TextView h, TextView i) {
    super(_bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
  }
}
