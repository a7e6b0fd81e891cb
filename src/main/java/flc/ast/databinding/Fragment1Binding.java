/*
 * Holds the four views of the first fragment's layout, a root container and three RecyclerViews,
 * in final fields set once by the constructor. The 0 given to ViewDataBinding declares no observed
 * local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Fragment1Binding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final RecyclerView rvClassify;

  public final RecyclerView rvRecommend;

  public final RecyclerView rvTab;

  public Fragment1Binding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout, RecyclerView rvClassify, RecyclerView rvRecommend, RecyclerView rvTab) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.rvClassify = rvClassify;
    this.rvRecommend = rvRecommend;
    this.rvTab = rvTab;
  }
}
