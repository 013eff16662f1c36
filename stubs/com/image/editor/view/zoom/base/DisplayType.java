// Stand-in for the maker's image editor library: how ImageViewTouch places its bitmap.
package com.image.editor.view.zoom.base;

public enum DisplayType {
    /** Scaled to fit inside the view, centred. */
    FIT_TO_SCREEN
}
