package flc.ast;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.databinding.*;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Turns each layout id into its binding. The Impls that take their views get them from their own
 * sViewsWithIds tables (id to slot); the others map themselves.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        View[] v;
        switch (layoutId) {
            case R.layout.activity_classify_detail:
                v = views(view, ActivityClassifyDetailBindingImpl.sViewsWithIds);
                return new ActivityClassifyDetailBindingImpl(component, view, (ImageView) v[2], (RelativeLayout) v[1],
                        (RecyclerView) v[4], (TextView) v[3]);
            case R.layout.activity_download:
                v = views(view, ActivityDownloadBindingImpl.sViewsWithIds);
                return new ActivityDownloadBindingImpl(component, view, (ImageView) v[3], (LinearLayout) v[7],
                        (RelativeLayout) v[1], (RecyclerView) v[5], (RecyclerView) v[6], (TextView) v[8], (TextView) v[4]);
            case R.layout.activity_image_detail:
                v = views(view, ActivityImageDetailBindingImpl.sViewsWithIds);
                return new ActivityImageDetailBindingImpl(component, view, (CardView) v[5], (ImageView) v[6],
                        (ImageView) v[1], (ImageView) v[3], (ImageView) v[4], (ImageView) v[7], (ImageView) v[8],
                        (RelativeLayout) v[2]);
            case R.layout.fragment1:
                v = views(view, Fragment1BindingImpl.sViewsWithIds);
                return new Fragment1BindingImpl(component, view, (RelativeLayout) v[2], (RecyclerView) v[1],
                        (RecyclerView) v[3], (RecyclerView) v[4]);
            case R.layout.fragment2:
                v = views(view, Fragment2BindingImpl.sViewsWithIds);
                return new Fragment2BindingImpl(component, view, (RelativeLayout) v[2], (RecyclerView) v[1]);
            case R.layout.fragment3:
                v = views(view, Fragment3BindingImpl.sViewsWithIds);
                return new Fragment3BindingImpl(component, view, (LinearLayout) v[4], (RelativeLayout) v[1],
                        (RecyclerView) v[3], (TextView) v[6], (TextView) v[2]);
            case R.layout.fragment4:
                v = views(view, Fragment4BindingImpl.sViewsWithIds);
                return new Fragment4BindingImpl(component, view, (StkLinearLayout) v[1], (StkLinearLayout) v[3],
                        (RelativeLayout) v[8], (RelativeLayout) v[5], (RelativeLayout) v[7], (RelativeLayout) v[6],
                        (RelativeLayout) v[9], (TextView) v[2], (TextView) v[4]);
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, view);
            case R.layout.activity_setting:
                return new ActivitySettingBindingImpl(component, view);
            case R.layout.fragment_history:
                return new FragmentHistoryBindingImpl(component, view);
            case R.layout.fragment_wallpaper_record:
                return new FragmentWallpaperRecordBindingImpl(component, view);
            case R.layout.fragment_swap_record:
                return new FragmentSwapRecordBindingImpl(component, view);
            case R.layout.activity_record_detail:
                return new ActivityRecordDetailBindingImpl(component, view);
            case R.layout.item_top_part:
                return new ItemTopPartBindingImpl(component, view);
            case R.layout.activity_choose_pic:
                return new ActivityChoosePicBindingImpl(component, view);
            case R.layout.activity_swap_face:
                return new ActivitySwapFaceBindingImpl(component, view);
            case R.layout.activity_made_wallpaper:
                return new ActivityMadeWallpaperBindingImpl(component, view);
            case R.layout.fragment_swap_face:
                return new FragmentSwapFaceBindingImpl(component, view);
        }
        return null;
    }

    /**
     * The views of a layout by slot, found by the ids of its sViewsWithIds table.
     */
    private static View[] views(View root, SparseIntArray ids) {
        View[] views = new View[ids.size() + 1];
        for (int i = 0; i < ids.size(); i++) {
            views[ids.valueAt(i)] = root.findViewById(ids.keyAt(i));
        }
        return views;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here has a merge root, the only case that binds several views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
