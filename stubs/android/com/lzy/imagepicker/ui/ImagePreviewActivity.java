// Stand-in for ImagePicker's ImagePreviewActivity: full-screen, swipeable view of the given images.
package com.lzy.imagepicker.ui;

/**
 * Reads "extra_image_items" and "selected_image_position"; "isOrigin" is handed back unchanged.
 */
public class ImagePreviewActivity extends ImagePreviewBaseActivity {
}
