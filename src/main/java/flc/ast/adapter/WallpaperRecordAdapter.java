/*
 * Lists saved wallpaper files as image tiles in item_photo_list, loading each FileBean's file path
 * into ivPhotoImage through Glide. A static select-mode flag decides whether the ivSelector icon
 * is visible, and each bean's selected field sets that icon's selected state.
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

public class WallpaperRecordAdapter extends StkProviderMultiAdapter<FileBean> {
  /**
   * convert reads this only while binding, so a change reaches rows only when they are bound
   * again. Being static, it applies to every WallpaperRecordAdapter at once.
   */
  public static boolean isSelectMode;

  public WallpaperRecordAdapter() {
    super(3);
    addItemProvider(new StkEmptyProvider<>(98));
    addItemProvider(new WallpaperRecordItemProvider());
  }

  public class WallpaperRecordItemProvider extends BaseProvider {
    @Override
    public int getItemViewType() {
      return 1;
    }

    @Override
    public int getLayoutId() {
      return R.layout.item_photo_list;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
      FileBean item = (FileBean) o;
      ImageView ivPhotoImage = baseViewHolder.getView(R.id.ivPhotoImage);
      ImageView ivSelector = baseViewHolder.getView(R.id.ivSelector);
      Glide.with(ivPhotoImage.getContext()).load(item.file.getPath()).into(ivPhotoImage);

      if (isSelectMode) {
        ivSelector.setVisibility(View.VISIBLE);
      } else {
        ivSelector.setVisibility(View.GONE);
      }

      // Setting the state both ways keeps a recycled view from showing the previous row's
      // selection.
      if (item.selected) {
        ivSelector.setSelected(true);
      } else {
        ivSelector.setSelected(false);
      }
    }
  }
}
