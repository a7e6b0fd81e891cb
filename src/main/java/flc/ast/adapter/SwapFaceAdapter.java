/*
 * Shows SwapBean items as image tiles. The adapter registers an empty-state provider and one item
 * provider, and the item provider uses Glide to load each bean's thumbRes into the ivSwapImage
 * view of item_swap_face.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cszf.qxbz.soihbg.R;

import bean.SwapBean;

import provider.BaseProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SwapFaceAdapter extends StkProviderMultiAdapter<SwapBean> {
  public SwapFaceAdapter() {
    super(2);
    addItemProvider(new StkEmptyProvider<>(179));
    addItemProvider(new SwapFaceItemProvider());
  }

  /**
   * Binds rows of view type 1. convert casts the item without checking it, so a row of this type
   * whose item is not a SwapBean throws ClassCastException.
   */
  public class SwapFaceItemProvider extends BaseProvider {
    @Override
    public int getItemViewType() {
      return 1;
    }

    @Override
    public int getLayoutId() {
      return R.layout.item_swap_face;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
      SwapBean item = (SwapBean) o;
      ImageView ivSwapImage = baseViewHolder.getView(R.id.ivSwapImage);
      Glide.with(ivSwapImage.getContext()).load(item.thumbRes).into(ivSwapImage);
    }
  }
}
