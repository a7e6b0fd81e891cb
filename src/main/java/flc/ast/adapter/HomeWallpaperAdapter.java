/*
 * Supplies items for the first category row in a 2-column staggered grid. Image heights alternate
 * between 230 dp at even positions and 195 dp at odd ones, and the thumbnail URL is loaded,
 * falling back to read_url when it is empty. The height is set before the visibility check, so
 * hidden rows also get it. The constructor registers an empty-state provider ahead of the item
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

public class HomeWallpaperAdapter extends StkProviderMultiAdapter<StkResourceBean> {

    private class HomeWallpaperItemProvider extends BaseProvider {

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
            if (TextUtils.isEmpty(thumbnailUrl)) {
                thumbnailUrl = bean.getRead_url();
            }
            // Positions 0 to 3 show and load an image. Positions 4 and later hide the image view.
            if(helper.getAdapterPosition() <= 3) {
                // Visibility is set on both paths because recycled holders keep their last value,
                // and a view hidden at a late position would otherwise stay GONE when reused for
                // positions 0 to 3.
                helper.getView(R.id.ivTabImage).setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(thumbnailUrl).into((ImageView) helper.getView(
                    R.id.ivTabImage));
            } else {
                helper.getView(R.id.ivTabImage).setVisibility(View.GONE);
            }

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

    public HomeWallpaperAdapter() {
        super(2);
        addItemProvider(new StkEmptyProvider<StkResourceBean>(415));
        addItemProvider(new HomeWallpaperItemProvider());
    }

}
