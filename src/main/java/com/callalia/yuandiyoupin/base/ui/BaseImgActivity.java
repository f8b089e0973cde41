package com.callalia.yuandiyoupin.base.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.callalia.yuandiyoupin.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选图页面基类：selImg 打开系统的图片选择，选中的图片压缩为 JPEG 文件后交给 selOk(viewId, file)；
 * viewId 即 selImg 传入的值（或被点的 View 的 id）
 */
public abstract class BaseImgActivity extends BaseActivity {

    private static final int REQUEST_IMAGE = 0x1A1;

    /**
     * Only one id is held, so a second selImg before the result arrives replaces the first. The
     * field is also not saved with instance state, so it returns to 0 if the activity is
     * recreated.
     */
    private int selViewId;

    protected void selImg(View view) {
        selImg(view.getId());
    }

    protected void selImg(int viewId) {
        selViewId = viewId;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "选择图片"), REQUEST_IMAGE);
    }

    protected abstract void selOk(int viewId, File file);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a missing Uri returns silently.
        if (requestCode != REQUEST_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The timestamp gives each pick a new file name. Nothing here deletes older files.
        File file = new File(getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream returns null for data it can't decode, and compress returns false if
            // writing fails. In both cases the file may still exist, but selOk is skipped.
            if (bitmap == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out)) {
                ToastUtils.showShortSafe("图片读取失败");
                return;
            }
        } catch (Exception e) {
            ToastUtils.showShortSafe("图片读取失败");
            return;
        }
        // selOk runs only after try-with-resources has closed both streams, so the JPEG is fully
        // written.
        selOk(selViewId, file);
    }
}
