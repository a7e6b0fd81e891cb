/*
 * Base binding type for the download page layout, with one final reference per view that has an
 * id. A subclass passes the views in, and this constructor stores them once.
 */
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
  public final ImageView ivBack;

  public final LinearLayout llNoData;

  public final RelativeLayout rlContainer;

  public final RecyclerView rvDownload;

  public final RecyclerView rvTab;

  public final TextView tvGoHome;

  public final TextView tvTitle;

  public ActivityDownloadBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, LinearLayout llNoData, RelativeLayout rlContainer, RecyclerView rvDownload, RecyclerView rvTab, TextView tvGoHome, TextView tvTitle) {
    // The final 0 tells ViewDataBinding that this layout has no observable fields to track, so it
    // never re-binds for data changes.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.llNoData = llNoData;
    this.rlContainer = rlContainer;
    this.rvDownload = rvDownload;
    this.rvTab = rvTab;
    this.tvGoHome = tvGoHome;
    this.tvTitle = tvTitle;
  }
}
