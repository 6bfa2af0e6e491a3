/*
 * A one-method callback that is handed an image path string.
 */
package com.cylelio.keyboard.hindi.typing.Interfaces_dsr;

public interface GalleryImageInterface {
    void galleryImageInterface(String imagePath);
}
