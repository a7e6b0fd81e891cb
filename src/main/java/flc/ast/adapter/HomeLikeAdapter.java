/*
 * Supplies items for the third and later category rows, alternating image heights for a staggered
 * grid and loading each resource's thumbnail. The image view's height is 194 dp at even positions
 * and 92 dp at odd ones, so the two columns end at different heights. When thumbnail_url is empty,
 * read_url is loaded instead. The constructor registers an empty-state provider ahead of the item
 * provider.
 */
package flc.ast.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cszf.qxbz.soihbg.R;

import provider.BaseProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

public class HomeLikeAdapter extends StkProviderMultiAdapter<StkResourceBean> {

    private class HomeLikeItemProvider extends BaseProvider {

        @Override
        public void convert(@NonNull BaseViewHolder helper, @NonNull Object o) {
            StkResourceBean bean = (StkResourceBean) o;
            ViewGroup.LayoutParams layoutParams = helper.getView(R.id.ivLikeImage)
                .getLayoutParams();
            // The height change is skipped if the view has no layout params yet.
            if (layoutParams != null) {
                layoutParams.height = SizeUtils.dp2px(
                    helper.getAdapterPosition() % 2 == 0 ? 194 : 92);
                helper.getView(R.id.ivLikeImage).setLayoutParams(layoutParams);
            }
            String thumbnailUrl = bean.getThumbnail_url();
            // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to
            // read_url.
            if (TextUtils.isEmpty(thumbnailUrl)) {
                thumbnailUrl = bean.getRead_url();
            }
            // Positions 0 to 3 load an image, but position 2 hides its view and the others show it.
            // Positions 4 and later are hidden.
            if( helper.getAdapterPosition() <= 3) {
                if( helper.getAdapterPosition() == 2) {
                    helper.getView(R.id.ivLikeImage).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.ivLikeImage).setVisibility(View.VISIBLE);
                }
                Glide.with(getContext()).load(thumbnailUrl).into((ImageView) helper.getView(
                    R.id.ivLikeImage));
            } else {
                // Hidden rows skip the Glide load entirely.
                helper.getView(R.id.ivLikeImage).setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_like_style;
        }
    }

    public HomeLikeAdapter() {
        super();
        addItemProvider(new StkEmptyProvider<StkResourceBean>(194));
        addItemProvider(new HomeLikeItemProvider());
    }

}
