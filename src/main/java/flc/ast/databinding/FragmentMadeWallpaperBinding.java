/*
 * Exposes the wallpaper-making page's refresh layout, list, empty-state text and choose-picture
 * button as typed fields, stored once by the constructor. The binding sets no listeners and no
 * visibility, so it neither links the empty view to the list nor handles refresh.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the wallpaper-making page: the refreshable list, its empty view and the choose-picture
 * button.
 */
public abstract class FragmentMadeWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final StkRecycleView recyclerView;
  @NonNull
  public final TextView emptyView;
  /**
   * ivChoosePic is a TextView, not an ImageView.
   */
  @NonNull
  public final TextView ivChoosePic;

  public FragmentMadeWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, StkRecycleView recyclerView, TextView emptyView, TextView ivChoosePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.ivChoosePic = ivChoosePic;
  }
}
