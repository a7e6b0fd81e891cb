/*
 * Fills the item_tab TextView for one adapter: the type set at construction picks how the item is
 * cast and whether selection is tracked. For types 2 and 3, a cell is selected when the adapter's
 * selectedPosition equals the item's index in getData. That choice sets both the view's selected
 * state and its text color.
 */
package provider;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.fragment1.TabImageAdapter;
import flc.ast.fragment4.DownloadTabAdapter;

import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkTagBean;

/**
 * One text cell for three adapters, by type: 1 a category (TabAdapter), 2 a recommend tab
 * (TabImageAdapter), 3 a download-type folder name (DownloadTabAdapter). Tabs show whether they are
 * the adapter's selectedPosition.
 */
public class TabItemProvider extends BaseProvider {
    private final BaseQuickAdapter<?, ?> mAdapter;
    private final int mType;

    public TabItemProvider(BaseQuickAdapter<?, ?> adapter, int type) {
        mAdapter = adapter;
        mType = type;
    }

    @Override
    public int getItemViewType() {
        return mType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_tab;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        TextView name = helper.getView(R.id.tvTabName);
        // Stays false for type 1, so category cells always get text_main.
        boolean selected = false;
        if (mType == 1) {
            name.setText(((StkTagBean) item).getName());
        } else if (mType == 2) {
            name.setText(((StkChildResourceBean) item).getName());
            selected = ((TabImageAdapter) mAdapter).selectedPosition == mAdapter.getData().indexOf(item);
        } else {
            name.setText((String) item);
            // Folder names are Strings, so indexOf finds the first equal entry. For example, with
            // data [全部, 风景] and selectedPosition 1, only the 风景 cell is selected.
            selected = ((DownloadTabAdapter) mAdapter).selectedPosition == mAdapter.getData().indexOf(item);
        }
        name.setSelected(selected);
        // Selected cells get tab_text_selected; all others get text_main.
        name.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.tab_text_selected : R.color.text_main));
    }
}
