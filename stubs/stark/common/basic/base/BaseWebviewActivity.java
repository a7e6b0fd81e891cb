// Stand-in for the maker's library screen stark.common.basic.base.BaseWebviewActivity (not served): the
// privacy page shipped in the app's assets, shown in a WebView, and a plain feedback page.
package stark.common.basic.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import flc.ast.R;

public class BaseWebviewActivity extends AppCompatActivity {
    private static final String EXTRA_FEEDBACK = "feedback";

    public static void openAssetPrivacy(Context context) {
        context.startActivity(new Intent(context, BaseWebviewActivity.class));
    }

    public static void openFeedback(Context context) {
        context.startActivity(new Intent(context, BaseWebviewActivity.class).putExtra(EXTRA_FEEDBACK, true));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!getIntent().getBooleanExtra(EXTRA_FEEDBACK, false)) {
            setTitle(R.string.privacy_policy);
            WebView webView = new WebView(this);
            webView.loadUrl("file:///android_asset/privacy.html");
            setContentView(webView);
            return;
        }
        setTitle(R.string.feedback);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(this);
        input.setHint(R.string.feedback_hint);
        Button send = new Button(this);
        send.setText(R.string.feedback_send);
        send.setOnClickListener(v -> {
            Toast.makeText(this, R.string.feedback_thanks, Toast.LENGTH_SHORT).show();
            finish();
        });
        root.addView(input);
        root.addView(send);
        setContentView(root);
    }
}
