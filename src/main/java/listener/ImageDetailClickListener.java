package listener;

import android.view.View;

import flc.ast.fragment1.ImageDetailActivity;

/**
 * A click listener that hands the click to its target by action: 3 closes an ImageDetailActivity.
 */
public class ImageDetailClickListener implements View.OnClickListener {
    private final Object mTarget;
    private final int mAction;

    public ImageDetailClickListener(Object target, int action) {
        mTarget = target;
        mAction = action;
    }

    @Override
    public void onClick(View v) {
        if (mAction == 3) {
            ImageDetailActivity.handleClose((ImageDetailActivity) mTarget, v);
        }
    }
}
