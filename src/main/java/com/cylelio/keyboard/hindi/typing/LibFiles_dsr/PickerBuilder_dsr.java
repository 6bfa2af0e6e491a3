/*
 * Chained setters configure the image name and folder. start then adds a fragment that sends the
 * pick request from its onCreate. When the result comes back, the fragment removes itself and,
 * only on success, calls the builder's imagePicked. imagePicked copies the chosen content and
 * passes the copy's file Uri to the listener. The fields are read only at that point, so setters
 * must run before the result arrives.
 */
package com.cylelio.keyboard.hindi.typing.LibFiles_dsr;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.cylelio.keyboard.hindi.typing.Utills_dsr.LogUtil_dsr;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Lets the user pick a gallery image, copies it into the app's own files and hands on its Uri.
 * A headless fragment asks for the image, so the calling activity needs no onActivityResult.
 */
public class PickerBuilder_dsr {
    public interface onImageReceivedListener {
        void onImageReceived(Uri imageUri);
    }

    private final Activity activity;
    private onImageReceivedListener imageReceivedListener;
    private String imageName = "image";
    private String imageFolderName = "images";

    /** Type 0, the only one offered, picks from the gallery. */
    public PickerBuilder_dsr(Activity activity, int type) {
        this.activity = activity;
    }

    public PickerBuilder_dsr setOnImageReceivedListener(onImageReceivedListener listener) {
        imageReceivedListener = listener;
        return this;
    }

    public PickerBuilder_dsr setImageName(String imageName) {
        this.imageName = imageName;
        return this;
    }

    public PickerBuilder_dsr setImageFolderName(String imageFolderName) {
        this.imageFolderName = imageFolderName;
        return this;
    }

    public void start() {
        PickerFragment fragment = new PickerFragment();
        fragment.builder = this;
        // Each call adds a new fragment under the same tag, so calling start twice sends two pick
        // requests.
        activity.getFragmentManager().beginTransaction().add(fragment, "PickerBuilder_dsr").commit();
    }

    private void imagePicked(Uri pickedUri) {
        File folder = new File(activity.getFilesDir(), imageFolderName);
        folder.mkdirs();
        // The copy is always named <imageName>.jpg inside <imageFolderName> under the files
        // directory, whatever the picked type. With the defaults this is files/images/image.jpg,
        // and a later pick with the same names overwrites it.
        File image = new File(folder, imageName + ".jpg");
        try {
            InputStream in = activity.getContentResolver().openInputStream(pickedUri);
            OutputStream out = new FileOutputStream(image);
            // read returns -1 only at end of stream, and each write sends just the bytes read into
            // the 8 KB buffer.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1)
                out.write(buffer, 0, read);
            out.close();
            in.close();
        } catch (Exception e) {
            // Any failure, including openInputStream returning null, ends here: it is logged and
            // the listener is never called.
            LogUtil_dsr.LogError("PickerBuilder_dsr", "Cannot copy the picked image", e);
            return;
        }
        // Without a listener the copy is still written, but nobody is told of it.
        if (imageReceivedListener != null)
            imageReceivedListener.onImageReceived(Uri.fromFile(image));
    }

    public static class PickerFragment extends Fragment {
        PickerBuilder_dsr builder;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Request code 0 is the only one this fragment sends, so onActivityResult does not
            // check it.
            startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), 0);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // The fragment is removed before the result is looked at, so it goes away on cancel
            // too. commitAllowingStateLoss lets the removal run even after the activity has saved
            // its state.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // A cancelled pick hands on nothing.
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null)
                builder.imagePicked(data.getData());
        }
    }
}
