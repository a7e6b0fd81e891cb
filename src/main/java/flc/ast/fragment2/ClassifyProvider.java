package flc.ast.fragment2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

import provider.BaseProvider;

import stark.common.bean.StkChildResourceBean;

/**
 * A child tag's row: its name, the more link (tvMore) and its images in a horizontal ClsImgAdapter.
 * Image taps go to the listener of the row adapter, that is the page.
 */
public class ClassifyProvider extends BaseProvider {
    private final ClassifyAdapter mAdapter;

    public ClassifyProvider(ClassifyAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_classify;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        StkChildResourceBean bean = (StkChildResourceBean) item;
        helper.setText(R.id.tvClassifyName, bean.getName());
        RecyclerView images = helper.getView(R.id.rvClsImage);
        if (images.getAdapter() == null) {
            images.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            ClsImgAdapter imgAdapter = new ClsImgAdapter();
            imgAdapter.setOnItemClickListener(mAdapter.getOnItemClickListener());
            images.setAdapter(imgAdapter);
        }
        ((ClsImgAdapter) images.getAdapter()).setList(bean.getResource());
    }
}
