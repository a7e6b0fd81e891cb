/*
 * Binds resources into a staggered layout whose image height alternates, 230 dp at even positions
 * and 195 dp at odd ones. The thumbnail URL is loaded, or read_url when it is empty. Unlike the
 * wallpaper adapter, every position loads its image and visibility is never changed.
 */
package flc.ast.adapter;

import android.text.TextUtils;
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

public class HomeListAdapter extends StkProviderMultiAdapter<StkResourceBean> {

    private class HomeListItemProvider extends BaseProvider {

        @Override
        public void convert(@NonNull BaseViewHolder helper, @NonNull Object o) {
            StkResourceBean bean = (StkResourceBean) o;
            ViewGroup.LayoutParams layoutParams = helper.getView(R.id.ivTabImage)
                .getLayoutParams();
            // The height change is skipped if the view has no layout params yet.
            if (layoutParams != null) {
                layoutParams.height = SizeUtils.dp2px(
                    helper.getAdapterPosition() % 2 == 0 ? 230 : 195);
                helper.getView(R.id.ivTabImage).setLayoutParams(layoutParams);
            }
            String thumbnailUrl = bean.getThumbnail_url();
            // An empty or null thumbnail_url falls back to read_url.
            String url =
                TextUtils.isEmpty(thumbnailUrl) ? bean.getRead_url() : thumbnailUrl;
            Glide.with(getContext()).load(url)
                .into((ImageView) helper.getView(R.id.ivTabImage));
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_wallpaper_style;
        }
    }

    public HomeListAdapter() {
        super(2);
        addItemProvider(new StkEmptyProvider<StkResourceBean>(415));
        addItemProvider(new HomeListItemProvider());
    }

}
