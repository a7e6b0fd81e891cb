// Stand-in for the maker's library screen com.stark.more.about.DefAboutActivity (not served): shows the
// app's name and version.
package com.stark.more.about;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;

import flc.ast.R;

public class DefAboutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView name = new TextView(this);
        name.setText(AppUtils.getAppName());
        name.setTextSize(20);
        TextView version = new TextView(this);
        version.setText(getString(R.string.app_version, AppUtils.getAppVersionName()));
        root.addView(name);
        root.addView(version);
        setContentView(root);
    }
}
