// Stand-in for com.theartofdev.edmodo.cropper.CropImageActivity (the Android Image Cropper
// library): with no crop screen, it takes the whole image as the crop. It decodes the source uri of
// its bundle extra, writes the image as a JPEG under filesDir and finishes at once with RESULT_OK
// and a CropImage.ActivityResult holding the file:// uri; if the image cannot be read or written,
// it finishes with result code 204 and the error in the same extra.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        bundle.setClassLoader(getClassLoader());
        Uri source = bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        Intent result = new Intent();
        try (InputStream in = getContentResolver().openInputStream(source)) {
            // The whole image is decoded at full size with no EXIF rotation, whereas the library
            // rotates the image by its EXIF orientation.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Not an image: " + source);
            }
            File file = new File(getFilesDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(Uri.fromFile(file), null));
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(null, e));
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        }
        finish();
    }
}
