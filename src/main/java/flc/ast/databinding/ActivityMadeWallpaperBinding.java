/*
 * Exposes the wallpaper editor's twenty-six views as final, non-null typed fields, each stored
 * once by the constructor from views the caller has already resolved. Besides plain layouts and
 * icons it holds editor-specific types: a CropImageView, a zoomable ImageViewTouch, a
 * RoundImageView, a StickerView and a TextStickerView, three RecyclerViews, a SeekBar with a
 * TextView beside it, and an StkEditText. itemTopPart is a nested binding of an included layout
 * rather than a view, so its views are reached through its own fields. The binding applies no
 * values of its own; calling code sets every state.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the wallpaper editor: the edit area (image, text and sticker layers), the crop area,
 * the five tool panels and the tool bar.
 */
public abstract class ActivityMadeWallpaperBinding extends ViewDataBinding {
  /**
   * The crop overlay type comes from the image-edit library, and the layout must declare the same
   * class or the caller's cast fails.
   */
  @NonNull
  public final CropImageView cropImgView;
  @NonNull
  public final CardView cvMadeImageTailor;
  @NonNull
  public final StkEditText etInput;
  @NonNull
  public final FrameLayout flEdit;
  /**
   * A binding object, not a View: reach the included title bar's views through its fields, and its
   * root through getRoot().
   */
  @NonNull
  public final ItemTopPartBinding itemTopPart;
  @NonNull
  public final ImageView ivClickTailor;
  @NonNull
  public final ImageView ivFilter;
  @NonNull
  public final ImageView ivFont;
  @NonNull
  public final ImageView ivInputConfirm;
  @NonNull
  public final ImageView ivLight;
  /**
   * ivMadeImage and ivMadeImageTailor both show images but have different types, RoundImageView
   * here and ImageViewTouch below, so they are not interchangeable.
   */
  @NonNull
  public final RoundImageView ivMadeImage;
  @NonNull
  public final ImageViewTouch ivMadeImageTailor;
  @NonNull
  public final ImageView ivSticker;
  @NonNull
  public final ImageView ivTailor;
  @NonNull
  public final LinearLayout llLight;
  @NonNull
  public final LinearLayout llTailor;
  @NonNull
  public final StkRelativeLayout rlContainer;
  @NonNull
  public final RelativeLayout rlFont;
  /**
   * rootLayout is a plain RelativeLayout while rlContainer is an StkRelativeLayout; keep the two
   * types distinct when the layout changes.
   */
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final RecyclerView rvFilter;
  @NonNull
  public final RecyclerView rvFont;
  @NonNull
  public final RecyclerView rvSticker;
  /**
   * Nothing here links sbBrightness to tvBrightnessCount, so the count text changes only when
   * calling code writes it.
   */
  @NonNull
  public final SeekBar sbBrightness;
  /**
   * stickerView and txtStickerView are separate views of different types, StickerView and
   * TextStickerView.
   */
  @NonNull
  public final StickerView stickerView;
  @NonNull
  public final TextView tvBrightnessCount;
  @NonNull
  public final TextStickerView txtStickerView;

  /**
   * Parameters follow the alphabetical order of the ids and map one-to-one onto the fields; since
   * many share the ImageView type, passing them in the wrong order compiles and silently stores
   * views under the wrong names.
   */
  public ActivityMadeWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropImgView, CardView cvMadeImageTailor, StkEditText etInput, FrameLayout flEdit,
      ItemTopPartBinding itemTopPart, ImageView ivClickTailor, ImageView ivFilter, ImageView ivFont,
      ImageView ivInputConfirm, ImageView ivLight, RoundImageView ivMadeImage,
      ImageViewTouch ivMadeImageTailor, ImageView ivSticker, ImageView ivTailor, LinearLayout llLight,
      LinearLayout llTailor, StkRelativeLayout rlContainer, RelativeLayout rlFont, RelativeLayout rootLayout,
      RecyclerView rvFilter, RecyclerView rvFont, RecyclerView rvSticker, SeekBar sbBrightness,
      StickerView stickerView, TextView tvBrightnessCount, TextStickerView txtStickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImgView = cropImgView;
    this.cvMadeImageTailor = cvMadeImageTailor;
    this.etInput = etInput;
    this.flEdit = flEdit;
    this.itemTopPart = itemTopPart;
    this.ivClickTailor = ivClickTailor;
    this.ivFilter = ivFilter;
    this.ivFont = ivFont;
    this.ivInputConfirm = ivInputConfirm;
    this.ivLight = ivLight;
    this.ivMadeImage = ivMadeImage;
    this.ivMadeImageTailor = ivMadeImageTailor;
    this.ivSticker = ivSticker;
    this.ivTailor = ivTailor;
    this.llLight = llLight;
    this.llTailor = llTailor;
    this.rlContainer = rlContainer;
    this.rlFont = rlFont;
    this.rootLayout = rootLayout;
    this.rvFilter = rvFilter;
    this.rvFont = rvFont;
    this.rvSticker = rvSticker;
    this.sbBrightness = sbBrightness;
    this.stickerView = stickerView;
    this.tvBrightnessCount = tvBrightnessCount;
    this.txtStickerView = txtStickerView;
  }
}
