/*
 * Adapter for a photo-picking grid: each SelectMediaEntity shows its image through Glide and sets
 * a selector icon's selected state from isChecked. The constructor registers an empty-state
 * provider and the photo item provider.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import cszf.qxbz.soihbg.R;

import provider.BaseProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ChoosePhotoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    private class ChoosePhotoItemProvider extends BaseProvider {

        @Override
        public void convert(@NonNull BaseViewHolder helper, @NonNull Object o) {
            SelectMediaEntity entity = (SelectMediaEntity) o;
            ImageView ivPhotoImage = helper.getView(R.id.ivPhotoImage);
            ImageView ivSelector = helper.getView(R.id.ivSelector);

            Glide.with(ivPhotoImage.getContext()).load(entity.getPath()).into(ivPhotoImage);
            // The selected state is set only when a row is bound, so a changed isChecked shows
            // only after that row is rebound.
            ivSelector.setSelected(entity.isChecked());
        }

        @Override
        public int getItemViewType() {
            // View type under which this provider registers its item layout.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_photo_list;
        }
    }

    public ChoosePhotoAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<SelectMediaEntity>(98));
        addItemProvider(new ChoosePhotoItemProvider());
    }

}
