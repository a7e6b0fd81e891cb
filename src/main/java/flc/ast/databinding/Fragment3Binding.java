package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the favourites page, set once by the constructor.
 */
public abstract class Fragment3Binding extends ViewDataBinding {
  public final LinearLayout a;

  public final RelativeLayout b;

  public final RecyclerView c;

  public final TextView d;

  public final TextView e;

  public Fragment3Binding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout a, RelativeLayout b, RecyclerView c, TextView d, TextView e) {
    super(_bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }
}
