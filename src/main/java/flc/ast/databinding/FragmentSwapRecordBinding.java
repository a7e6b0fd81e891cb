/*
 * Gives code typed access to five views of one layout. The constructor forwards the component,
 * root and local field count to ViewDataBinding and keeps each view in a final field. A subclass
 * passes the views in the constructor's order: grid, empty view, manage bar, then its two text
 * buttons. Swapping two arguments of the same type would still type-check.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the swap record page: the grid, the empty view and the manage bar (select all, delete).
 */
public abstract class FragmentSwapRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecord;
  @NonNull
  public final LinearLayout noDataLayout;
  @NonNull
  public final LinearLayout manageLayout;
  @NonNull
  public final TextView ivAllSelector;
  @NonNull
  public final TextView ivDeleteRecord;

  public FragmentSwapRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvRecord, LinearLayout noDataLayout, LinearLayout manageLayout, TextView ivAllSelector, TextView ivDeleteRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecord = rvRecord;
    this.noDataLayout = noDataLayout;
    this.manageLayout = manageLayout;
    this.ivAllSelector = ivAllSelector;
    this.ivDeleteRecord = ivDeleteRecord;
  }
}
