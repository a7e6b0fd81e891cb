/*
 * Opens the system camera aimed at a new empty file in the app's pictures folder. It finishes with
 * RESULT_OK and the path in extra "path" only when the camera reports success and has written
 * data. The path is kept in the saved state, so a recreated instance waits for the same result
 * instead of launching the camera again.
 */
package flc.ast.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * Takes a photo with the system camera into a new file and returns its path as extra "path" with
 * RESULT_OK; cancelled otherwise.
 */
public class ShootActivity extends AppCompatActivity {
    private static final int REQ_CAMERA = 1;
    private String mPath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mPath = savedInstanceState.getString("path");
            return;
        }
        File file = new File(PathUtils.getExternalAppPicturesPath(), "shoot_" + System.currentTimeMillis() + ".jpg");
        // The camera writes into this (empty) file through the content uri utilcodex's FileProvider gives.
        FileUtils.createOrExistsFile(file);
        mPath = file.getPath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.file2Uri(file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQ_CAMERA);
        } catch (ActivityNotFoundException e) {
            // Without a camera app it finishes with no result set, so the caller sees
            // RESULT_CANCELED.
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("path", mPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The file was created empty, so a length of zero means the camera wrote nothing.
        if (resultCode == RESULT_OK && new File(mPath).length() > 0) {
            setResult(RESULT_OK, new Intent().putExtra("path", mPath));
        }
        finish();
    }
}
