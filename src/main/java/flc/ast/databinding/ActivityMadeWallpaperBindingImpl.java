/*
 * Builds the binding for the wallpaper-editing screen. Its layout holds an included top bar plus
 * crop, sticker and text-sticker views, filter, font and sticker lists, a brightness seek bar, and
 * tool icons. mapBindings fills a 27-slot array and the constructor hands the slots to the parent.
 * A two-bit dirty mask tracks work: invalidateAll and top-bar changes set bits, requestRebind
 * schedules executeBindings, and executeBindings clears the mask and rebinds the top bar.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import cszf.qxbz.soihbg.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityMadeWallpaperBindingImpl extends ActivityMadeWallpaperBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    // 27 slots: 0 is the root, 1 is the RelativeLayout containing the item_top_part include, 2 is
    // that include's binding, and 3 to 26 are the views below. Giving a view a slot of 27 or more
    // means raising this count and the one passed to mapBindings together.
    includedLayouts = new ViewDataBinding.IncludedLayouts(27);
    includedLayouts.setIncludes(1, new String[] {"item_top_part"}, new int[] {2}, new int[] {R.layout.item_top_part});
    // Views found by id, each mapped to a slot. For example, etInput goes to slot 14 and reaches
    // the parent as a StkEditText.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.rlContainer, 3);
    viewIdMap.put(R.id.flEdit, 4);
    viewIdMap.put(R.id.ivMadeImage, 5);
    viewIdMap.put(R.id.cvMadeImageTailor, 6);
    viewIdMap.put(R.id.ivMadeImageTailor, 7);
    viewIdMap.put(R.id.txtStickerView, 8);
    viewIdMap.put(R.id.stickerView, 9);
    viewIdMap.put(R.id.cropImgView, 10);
    viewIdMap.put(R.id.rvFilter, 11);
    viewIdMap.put(R.id.rlFont, 12);
    viewIdMap.put(R.id.rvFont, 13);
    viewIdMap.put(R.id.etInput, 14);
    viewIdMap.put(R.id.ivInputConfirm, 15);
    viewIdMap.put(R.id.rvSticker, 16);
    viewIdMap.put(R.id.llLight, 17);
    viewIdMap.put(R.id.sbBrightness, 18);
    viewIdMap.put(R.id.tvBrightnessCount, 19);
    viewIdMap.put(R.id.llTailor, 20);
    viewIdMap.put(R.id.ivClickTailor, 21);
    viewIdMap.put(R.id.ivFilter, 22);
    viewIdMap.put(R.id.ivFont, 23);
    viewIdMap.put(R.id.ivSticker, 24);
    viewIdMap.put(R.id.ivLight, 25);
    viewIdMap.put(R.id.ivTailor, 26);
  }

  public ActivityMadeWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includedLayouts, viewIdMap));
  }
  private ActivityMadeWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each of slots 1 to 26 is passed exactly once, in the parent's parameter order rather than
      // index order: slot 10 (cropImgView) comes first and slot 8 (txtStickerView) last. Several
      // neighbours share a type (ImageView, RecyclerView, LinearLayout), so a misplaced slot
      // compiles and silently swaps views. The 1 counts the observed included binding.
      super(bindingComponent, root, 1, (CropImageView) bindings[10], (CardView) bindings[6],
          (StkEditText) bindings[14], (FrameLayout) bindings[4], (ItemTopPartBinding) bindings[2],
          (ImageView) bindings[21], (ImageView) bindings[22], (ImageView) bindings[23], (ImageView) bindings[15],
          (ImageView) bindings[25], (RoundImageView) bindings[5], (ImageViewTouch) bindings[7],
          (ImageView) bindings[24], (ImageView) bindings[26], (LinearLayout) bindings[17],
          (LinearLayout) bindings[20], (StkRelativeLayout) bindings[3], (RelativeLayout) bindings[12],
          (RelativeLayout) bindings[1], (RecyclerView) bindings[11], (RecyclerView) bindings[13],
          (RecyclerView) bindings[16], (SeekBar) bindings[18], (StickerView) bindings[9], (TextView) bindings[19],
          (TextStickerView) bindings[8]
      );
    // Links the top-bar binding as a child, so it is rebound through this binding.
    setContainedBinding(this.itemTopPart);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 1 is set here. The top bar is invalidated next, and its own flags cover its
        // views.
        mDirtyFlags = 0x2L;
    }
    itemTopPart.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the top bar counts as pending work here, even when this binding's own mask
    // is zero.
    if (itemTopPart.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on to the top bar so both follow the same lifecycle.
    itemTopPart.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included top bar, the only observed field, so any other id reports no
    // change.
    switch (localFieldId) {
        case 0 :
            return onChangeItemTopPart((ItemTopPartBinding) object, fieldId);
    }
    return false;
  }
  /**
   * A change to any property of the top bar (field id 0) sets flag 0. Any other field id is
   * ignored and reported as no change.
   */
  private boolean onChangeItemTopPart(ItemTopPartBinding ItemTopPart, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The mask is cleared before the child is rebound. Changes that arrive while binding therefore
    // set bits again instead of being wiped.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(itemTopPart);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ItemTopPart
      flag 1 (0x2L): null
    flag mapping end*/
}
