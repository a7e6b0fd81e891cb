package flc.ast.fragment2;

import android.widget.Toast;

import java.util.List;

import r5.a;

import stark.common.bean.StkChildResourceBean;

/**
 * Fragment2's request answer: the child tags with their images fill the row list; a failure toasts
 * its message.
 */
public class ClassifyCallback implements a<List<StkChildResourceBean>> {
    private final Fragment2 mFragment;

    public ClassifyCallback(Fragment2 fragment) {
        mFragment = fragment;
    }

    @Override
    public void onResult(boolean success, String msg, List<StkChildResourceBean> result) {
        if (success) {
            mFragment.mAdapter.setList(result);
        } else {
            Toast.makeText(mFragment.getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
