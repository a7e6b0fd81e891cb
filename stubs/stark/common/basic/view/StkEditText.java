// Stand-in for the maker's view stark.common.basic.view.StkEditText (not served): a plain EditText for layouts.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.EditText;

public class StkEditText extends EditText {
    public StkEditText(Context context) {
        super(context);
    }

    public StkEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
