/*
 * Renders the face-swap thumbnail strip: each SwapBean's thumbRes drawable is loaded into a
 * rounded image view, and the selector icon is shown only when the bean's selected flag is set.
 * The activity changes those flags and refreshes the adapter, so this provider only mirrors them.
 * The constructor registers an empty-state provider ahead of the item provider.
 */
package flc.ast.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cszf.qxbz.soihbg.R;

import bean.SwapBean;

import provider.BaseProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class LittleSwapFaceAdapter extends StkProviderMultiAdapter<SwapBean> {

    private class LittleSwapFaceItemProvider extends BaseProvider {

        @Override
        public void convert(@NonNull BaseViewHolder helper, @NonNull Object o) {

            SwapBean swapBean = (SwapBean) o;

            RoundImageView ivSwapImage = helper.getView(R.id.ivSwapImage);

            // thumbRes is a drawable resource id, which Glide loads as a local resource.
            Glide.with(ivSwapImage.getContext()).load(swapBean.thumbRes).into(ivSwapImage);

            ImageView ivSwapSelector = helper.getView(R.id.ivSwapSelector);

            // Both branches set visibility because recycled holders keep the previous row's state;
            // without the GONE branch, a deselected row could keep showing the selector.
            if (swapBean.selected) {
                ivSwapSelector.setVisibility(View.VISIBLE);
                Log.e("SwapFaceProvider", "我是选中的");


            } else {
                ivSwapSelector.setVisibility(View.GONE);
                Log.e("SwapFaceProvider", "我没有选中");
            }
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_swap_style;
        }
    }

    public LittleSwapFaceAdapter() {
        super();
        addItemProvider(new StkEmptyProvider<SwapBean>(100));
        addItemProvider(new LittleSwapFaceItemProvider());
    }
}
