/*
 * Tests the gallery pick end to end. A button click or an action-sheet choice starts the picker,
 * and the test answers its pick request with a result. It then checks the copied bytes, the stored
 * path and the toast. The content resolver is primed with known bytes so the copy can be compared.
 */
package com.cylelio.keyboard.hindi.typing.LibFiles_dsr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;

import com.cylelio.keyboard.hindi.typing.Activties_dsr.Main_dsr;
import com.cylelio.keyboard.hindi.typing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class GalleryPickerTest {
    private final Main_dsr main = Robolectric.buildActivity(Main_dsr.class).setup().get();
    private final SharedPreferences prefs = main.getSharedPreferences("My_Prefs", Context.MODE_PRIVATE);

    /** Lets the picker ask for an image and returns that request. */
    private Intent pickRequest() {
        // The picker fragment is added in a transaction and sends its request only once created,
        // so the looper must run first.
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        return pick;
    }

    @Test
    public void galleryPickIsCopiedIntoAppFilesAndItsPathSaved() throws Exception {
        byte[] image = {1, 2, 3, 4};
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Registering the stream makes openInputStream for that Uri return these four bytes.
        shadowOf(main.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(image));
        main.findViewById(R.id.gallery_button).performClick();
        // This delivers the result for that request, and the copy and the saving finish before the
        // call returns.
        shadowOf(main).receiveResult(pickRequest(), Activity.RESULT_OK, new Intent().setData(picked));

        // The main screen must set folder testFolder and name testImage, giving
        // files/testFolder/testImage.jpg.
        File saved = new File(main.getFilesDir(), "testFolder/testImage.jpg");
        assertEquals(saved.getAbsolutePath(), prefs.getString("picturePath", null));
        assertArrayEquals(image, Files.readAllBytes(saved.toPath()));
        assertEquals("Image Selected", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelledPickSavesNothing() {
        // Action-sheet index 1 must start the same gallery pick as the button.
        main.onOtherButtonClick(null, 1);
        shadowOf(main).receiveResult(pickRequest(), Activity.RESULT_CANCELED, null);
        // A cancelled result must leave the key absent, not just empty.
        assertFalse(prefs.contains("picturePath"));
    }
}
