package flc.ast.fragment1;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

import java.util.ArrayList;

import provider.BaseProvider;

import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResourceBean;

/**
 * One image row for four adapters, by type: 0 a resource with its favourite heart (ImageAdapter),
 * 1 a resource in a category row (ClsImgAdapter), 2 a favourite path with its delete icon
 * (FavImageAdapter), 3 a downloaded file path (DownloadImageAdapter).
 */
public class ImageItemProvider extends BaseProvider
{
    private final int mType;

    public ImageItemProvider(int type)
    {
        mType = type;
    }

    @Override
    public int getItemViewType()
    {
        return mType;
    }

    @Override
    public int getLayoutId()
    {
        return mType == 1 ? R.layout.item_cls_image : R.layout.item_image;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item)
    {
        String image = mType <= 1 ? ((StkResourceBean) item).getThumbnail_url() : (String) item;
        Glide.with(helper.itemView).load(image).into((ImageView) helper.getView(R.id.ivItemImage));
        if (mType == 0)
        {
            // The heart shows whether the read URL is in the "fav" list.
            ArrayList<String> fav = SPUtil.getStringList(getContext(), "fav");
            boolean isFav = fav != null && fav.contains(((StkResourceBean) item).getRead_url());
            helper.setImageResource(R.id.ivCollect, isFav ? R.drawable.yellow_collection : R.drawable.white_collection);
            helper.setGone(R.id.ivCollect, false);
        }
        else if (mType == 2)
        {
            helper.setGone(R.id.ivItemImageDel, false);
        }
    }
}
