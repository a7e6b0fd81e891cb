/*
 * Lists saved files as image tiles that can be marked for selection. The item provider loads each
 * FileBean's file path through Glide. A static select-mode flag, shared by every instance, decides
 * whether the selector icon shows, and each bean's selected field sets that icon's selected state.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cszf.qxbz.soihbg.R;

import bean.FileBean;

import provider.BaseProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SwapFaceRecordAdapter extends StkProviderMultiAdapter<FileBean> {
  /**
   * Only convert reads this, so a change shows only on rows bound afterwards. Because it is
   * static, it is shared with every other SwapFaceRecordAdapter.
   */
  public static boolean isSelectMode;

  public SwapFaceRecordAdapter() {
    super(3);
    addItemProvider(new StkEmptyProvider<>(98));
    addItemProvider(new SwapFaceRecordItemProvider());
  }

  public class SwapFaceRecordItemProvider extends BaseProvider {
    @Override
    public int getItemViewType() {
      return 1;
    }

    @Override
    public int getLayoutId() {
      return R.layout.item_swap_record_style;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
      FileBean item = (FileBean) o;
      ImageView ivSwapRecordImage = baseViewHolder.getView(R.id.ivSwapRecordImage);
      ImageView ivSwapRecordSelector = baseViewHolder.getView(R.id.ivSwapRecordSelector);
      Glide.with(ivSwapRecordImage.getContext()).load(item.file.getPath()).into(ivSwapRecordImage);

      if (isSelectMode) {
        ivSwapRecordSelector.setVisibility(View.VISIBLE);
      } else {
        ivSwapRecordSelector.setVisibility(View.GONE);
      }

      // Both branches set the state, so a recycled view never carries over the selection of the
      // row it showed before.
      if (item.selected) {
        ivSwapRecordSelector.setSelected(true);
      } else {
        ivSwapRecordSelector.setSelected(false);
      }
    }
  }
}
