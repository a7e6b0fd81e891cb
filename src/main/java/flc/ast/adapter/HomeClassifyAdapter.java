/*
 * Binds each category row as a title plus a nested list whose layout and adapter depend on the
 * row's position. Row 0 gets a 2-column staggered grid with HomeWallpaperAdapter, row 1 a 3-column
 * grid with HomeRecommendAdapter, and every other row a 2-column staggered grid with
 * HomeLikeAdapter. Each nested adapter receives the category's resources and the outer adapter's
 * item click listener, so taps on inner items reach the same handler.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import cszf.qxbz.soihbg.R;

import flc.ast.databinding.ItemHomeClassifyStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;

public class HomeClassifyAdapter extends
    BaseDBRVAdapter<StkChildResourceBean, ItemHomeClassifyStyleBinding> {

    public HomeClassifyAdapter() {
        super(R.layout.item_home_classify_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemHomeClassifyStyleBinding> holder,
        StkChildResourceBean bean) {
        super.convert(holder, bean);
        ItemHomeClassifyStyleBinding dataBinding = holder.getDataBinding();
        // If the holder has no position yet, getAdapterPosition returns -1, which matches neither
        // 0 nor 1 and falls to the last branch.
        int adapterPosition = holder.getAdapterPosition();
        StkProviderMultiAdapter<StkResourceBean> adapter;
        if (adapterPosition == 0) {
            dataBinding.tvClassifyName.setText(bean.getAlias());
            dataBinding.rvClassify.setLayoutManager(
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            adapter = new HomeWallpaperAdapter();
        } else if (adapterPosition == 1) {
            dataBinding.tvClassifyName.setText(bean.getAlias());
            dataBinding.rvClassify.setLayoutManager(
                new GridLayoutManager(dataBinding.rvClassify.getContext(), 3));
            adapter = new HomeRecommendAdapter();
        } else {
            dataBinding.tvClassifyName.setText(bean.getAlias());
            dataBinding.rvClassify.setLayoutManager(
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            adapter = new HomeLikeAdapter();
        }
        // Each bind creates and attaches a new inner adapter, replacing whatever the recycled row
        // held.
        dataBinding.rvClassify.setAdapter(adapter);
        adapter.setNewInstance(bean.getResource());
        // Copies the listener the outer adapter has at bind time; a listener set later reaches
        // only rows bound after it.
        adapter.setOnItemClickListener(getOnItemClickListener());
    }
}
