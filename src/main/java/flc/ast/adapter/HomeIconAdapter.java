/*
 * Binds each StkTagBean to an icon loaded by Glide from its URL and a name taken from its alias.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import cszf.qxbz.soihbg.R;

import flc.ast.databinding.ItemHomeIconStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkTagBean;

public class HomeIconAdapter extends BaseDBRVAdapter<StkTagBean, ItemHomeIconStyleBinding> {

    public HomeIconAdapter() {
        super(R.layout.item_home_icon_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemHomeIconStyleBinding> holder,
        StkTagBean bean) {
        super.convert(holder, bean);
        ItemHomeIconStyleBinding dataBinding = holder.getDataBinding();
        // Passing the view to Glide.with ties the load to that view's lifecycle.
        Glide.with(dataBinding.ivIcon).load(bean.getUrl()).into(dataBinding.ivIcon);
        dataBinding.tvIconName.setText(bean.getAlias());
    }
}
