/*
 * Edits the picture in the static mCurrentBitmap and saves the result. A colour matrix built from
 * the chosen filter plus the brightness bar is applied to both image views and kept in
 * mColorFilter. Cropping points mBitmap at a cut-out, while text and circle stickers live in
 * overlay views. On save, these layers are drawn onto a bitmap of mBitmap's size and written as
 * PNG, and the tool buttons open one panel at a time through showPanel.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Arrays;

import cszf.qxbz.soihbg.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMadeWallpaperBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;


/**
 * Wallpaper editor for mCurrentBitmap: filter, text, sticker, brightness and crop tools, each in its
 * panel; the title bar's right button saves the result as PNG under "/XXDWallpaper".
 */
public class MadeWallpaperActivity extends BaseAc<ActivityMadeWallpaperBinding> {

    /** The picture to edit. It must be set before this screen starts. */
    public static Bitmap mCurrentBitmap;

    /**
     * Six colours shared by the text-colour and sticker lists; a list position indexes this array
     * directly, so both lists follow its order and length.
     */
    private static final Integer[] COLORS = {Color.WHITE, Color.BLACK, 0xFFE53935, 0xFFFFC107, 0xFF43A047, 0xFF1E88E5};

    private Bitmap mBitmap;
    /**
     * Holds only the filter part. applyColor adds brightness to a copy, so moving the bar never
     * stacks onto the filter.
     */
    private ColorMatrix mFilter = new ColorMatrix();
    /**
     * The last combined matrix, kept so save() paints the saved pixels with what the screen shows.
     * initData calls applyColor, so it is set before any save.
     */
    private ColorMatrixColorFilter mColorFilter;
    private int mTextColor = Color.WHITE;
    private BaseQuickAdapter<String, BaseViewHolder> mFilterAdapter;
    private BaseQuickAdapter<Integer, BaseViewHolder> mFontAdapter;
    private BaseQuickAdapter<Integer, BaseViewHolder> mStickerAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_made_wallpaper;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        mDataBinding.itemTopPart.titleText.setText(R.string.made_title);
        mDataBinding.itemTopPart.backButton.setOnClickListener(v -> onBackPressed());
        // Each of these reaches onClickCallback through BaseAc.onClick.
        View[] buttons = {mDataBinding.itemTopPart.rightButton, mDataBinding.ivFilter, mDataBinding.ivFont,
                mDataBinding.ivSticker, mDataBinding.ivLight, mDataBinding.ivTailor, mDataBinding.ivInputConfirm,
                mDataBinding.ivClickTailor};
        for (View button : buttons) {
            button.setOnClickListener(this);
        }

        mFilterAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_made_tool) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String name) {
                holder.setText(R.id.tvTool, name);
            }
        };
        // Positions follow the made_filters array order; onItemClickCallback gives positions 1 to
        // 3 an effect and any other position none.
        mFilterAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.made_filters)));
        mFontAdapter = colorAdapter();
        mStickerAdapter = colorAdapter();
        mDataBinding.rvFilter.setAdapter(mFilterAdapter);
        mDataBinding.rvFont.setAdapter(mFontAdapter);
        mDataBinding.rvSticker.setAdapter(mStickerAdapter);
        mFilterAdapter.setOnItemClickListener(this);
        mFontAdapter.setOnItemClickListener(this);
        mStickerAdapter.setOnItemClickListener(this);

        mDataBinding.sbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label shows the offset the bar stands for, so position 150 reads 50.
                mDataBinding.tvBrightnessCount.setText(String.valueOf(progress - 100));
                applyColor();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private BaseQuickAdapter<Integer, BaseViewHolder> colorAdapter() {
        BaseQuickAdapter<Integer, BaseViewHolder> adapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_made_tool) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, Integer color) {
                holder.itemView.setBackgroundColor(color);
            }
        };
        adapter.setList(Arrays.asList(COLORS));
        return adapter;
    }

    @Override
    public void initData() {
        // mBitmap refers to the same object as mCurrentBitmap; crop() later repoints mBitmap and
        // never reassigns mCurrentBitmap.
        mBitmap = mCurrentBitmap;
        mDataBinding.ivMadeImage.setImageBitmap(mBitmap);
        applyColor();
    }

    /** The chosen filter followed by the brightness offset (-100..100 on the bar), on the image. */
    private void applyColor() {
        ColorMatrix matrix = new ColorMatrix(mFilter);
        // The offset is scaled onto 0..255 channel values: progress 150 gives (150 - 100) * 1.28 =
        // 64 added to red, green and blue, and progress 0 gives -128.
        float b = (mDataBinding.sbBrightness.getProgress() - 100) * 1.28f;
        // postConcat applies brightness after the filter, so a greyscale filter is applied first
        // and the result is then lifted.
        matrix.postConcat(new ColorMatrix(new float[]{1, 0, 0, 0, b, 0, 1, 0, 0, b, 0, 0, 1, 0, b, 0, 0, 0, 1, 0}));
        mColorFilter = new ColorMatrixColorFilter(matrix);
        mDataBinding.ivMadeImage.setColorFilter(mColorFilter);
        mDataBinding.ivMadeImageTailor.setColorFilter(mColorFilter);
    }

    /** Shows one tool panel (none when null); the crop panel shows the crop area instead of the edit area. */
    private void showPanel(View panel) {
        View[] panels = {mDataBinding.rvFilter, mDataBinding.rlFont, mDataBinding.rvSticker, mDataBinding.llLight,
                mDataBinding.llTailor};
        for (View view : panels) {
            view.setVisibility(view == panel ? View.VISIBLE : View.GONE);
        }
        boolean tailor = panel == mDataBinding.llTailor;
        mDataBinding.cvMadeImageTailor.setVisibility(tailor ? View.VISIBLE : View.GONE);
        // INVISIBLE, unlike GONE, keeps the edit area's space in the layout while the crop area is
        // shown.
        mDataBinding.flEdit.setVisibility(tailor ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivFilter:
                showPanel(mDataBinding.rvFilter);
                break;
            case R.id.ivFont:
                showPanel(mDataBinding.rlFont);
                break;
            case R.id.ivSticker:
                showPanel(mDataBinding.rvSticker);
                break;
            case R.id.ivLight:
                showPanel(mDataBinding.llLight);
                break;
            case R.id.ivTailor:
                // Loads the current, possibly already cropped, bitmap so the crop frame maps onto
                // the same pixels that crop() cuts.
                mDataBinding.ivMadeImageTailor.setImageBitmap(mBitmap);
                showPanel(mDataBinding.llTailor);
                break;
            case R.id.ivInputConfirm:
                // New text replaces any earlier text instead of adding a second line.
                mDataBinding.txtStickerView.setText(mDataBinding.etInput.getText().toString());
                mDataBinding.txtStickerView.setTextColor(mTextColor);
                KeyboardUtils.hideSoftInput(this);
                break;
            case R.id.ivClickTailor:
                crop();
                // Closing the panels after a crop also hides the crop area and shows the edit area
                // again.
                showPanel(null);
                break;
            case R.id.ivConfirm:
                save();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == mFilterAdapter) {
            // A fresh matrix each time, so one filter replaces another instead of stacking on it.
            mFilter = new ColorMatrix();
            if (position == 1) {
                // Position 1 removes all colour, 2 scales red by 1.2 and blue by 0.8, and 3 does
                // the reverse; position 0 or any other keeps the identity.
                mFilter.setSaturation(0);
            } else if (position == 2) {
                mFilter.setScale(1.2f, 1f, 0.8f, 1f);
            } else if (position == 3) {
                mFilter.setScale(0.8f, 1f, 1.2f, 1f);
            }
            applyColor();
        } else if (adapter == mFontAdapter) {
            mTextColor = COLORS[position];
            mDataBinding.txtStickerView.setTextColor(mTextColor);
        } else {
            // A 96 by 96 bitmap with a filled circle of radius 48 at its centre, so the circle
            // touches all four edges.
            Bitmap sticker = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(COLORS[position]);
            new Canvas(sticker).drawCircle(48, 48, 48, paint);
            mDataBinding.stickerView.addBitImage(sticker);
        }
    }

    /** Cuts the image to the crop frame, mapped from the crop area back onto the image's pixels. */
    private void crop() {
        // The frame is read in ivMadeImageTailor's coordinates, and the inverted image matrix maps
        // it to bitmap pixels. For an image shown at half size with no offset, a frame from
        // (10,10) to (110,110) becomes (20,20) to (220,220).
        RectF frame = mDataBinding.cropImgView.getCropRect();
        Matrix inverse = new Matrix();
        mDataBinding.ivMadeImageTailor.getImageMatrix().invert(inverse);
        inverse.mapRect(frame);
        Rect rect = new Rect();
        frame.round(rect);
        // intersect clips the rect to the bitmap and returns false when the two do not overlap, in
        // which case the image stays uncropped.
        if (rect.intersect(0, 0, mBitmap.getWidth(), mBitmap.getHeight())) {
            mBitmap = Bitmap.createBitmap(mBitmap, rect.left, rect.top, rect.width(), rect.height());
            mDataBinding.ivMadeImage.setImageBitmap(mBitmap);
        }
    }

    /** The image with its colours, then the text and stickers mapped from the edit area onto it. */
    private void save() {
        // The output has mBitmap's pixel size, not the size of the view.
        Bitmap ret = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(ret);
        Paint paint = new Paint();
        paint.setColorFilter(mColorFilter);
        // The colour filter is painted into the pixels here; text and stickers drawn afterwards
        // stay unfiltered.
        canvas.drawBitmap(mBitmap, 0, 0, paint);
        Matrix inverse = new Matrix();
        mDataBinding.ivMadeImage.getImageMatrix().invert(inverse);
        // Undoing ivMadeImage's matrix lets the overlay views, which draw in view coordinates,
        // land on the matching bitmap pixels.
        canvas.concat(inverse);
        mDataBinding.txtStickerView.draw(canvas);
        mDataBinding.stickerView.draw(canvas);
        // Timestamp names keep successive saves in separate files.
        String path = PathUtils.getExternalAppFilesPath() + "/XXDWallpaper/" + System.currentTimeMillis() + ".png";
        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // The encoding and write happen in doBackground; accept then closes the dialog and
                // toasts whether ImageUtils.save succeeded.
                emitter.onNext(ImageUtils.save(ret, path, Bitmap.CompressFormat.PNG));
            }

            @Override
            public void accept(Boolean saved) {
                dismissDialog();
                ToastUtils.showShort(saved ? R.string.made_save_success : R.string.made_save_fail);
            }
        });
    }
}
