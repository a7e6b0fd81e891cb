package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the download page, set once by the constructor.
 */
public abstract class ActivityDownloadBinding extends ViewDataBinding {
  public final ImageView a;

  public final LinearLayout b;

  public final RelativeLayout c;

  public final RecyclerView d;

  public final RecyclerView e;

  public final TextView f;

  public final TextView g;

  public ActivityDownloadBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView a, LinearLayout b, RelativeLayout c, RecyclerView d, RecyclerView e, TextView f, TextView g) {
    super(_bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
  }
}
