/*
 * Binds each resource to a single image view, loading its thumbnail URL, or read_url when the
 * thumbnail is empty or null, with no size or visibility changes. HomeClassifyAdapter puts this
 * adapter in a 3-column grid for its second row.
 */
package flc.ast.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cszf.qxbz.soihbg.R;

import provider.BaseProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

public class HomeRecommendAdapter extends StkProviderMultiAdapter<StkResourceBean> {

    private class HomeRecommendItemProvider extends BaseProvider {

        @Override
        public void convert(@NonNull BaseViewHolder helper, @NonNull Object o) {
            StkResourceBean bean = (StkResourceBean) o;
            ImageView ivRecommendImage = helper.getView(R.id.ivRecommendImage);

            String thumbnailUrl = bean.getThumbnail_url();
            // An empty or null thumbnail_url falls back to read_url.
            String url =
                TextUtils.isEmpty(thumbnailUrl) ? bean.getRead_url() : thumbnailUrl;

            // Glide is tied to the image view's context.
            Glide.with(ivRecommendImage.getContext()).load(url).into(ivRecommendImage);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_recommend_style;
        }
    }

    public HomeRecommendAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<StkResourceBean>(117));
        addItemProvider(new HomeRecommendItemProvider());
    }

}
