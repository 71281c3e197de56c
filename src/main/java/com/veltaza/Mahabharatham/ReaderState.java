package com.veltaza.Mahabharatham;

/**
 * The app's state shared between its screens.
 */
public final class ReaderState {
    /**
     * Set when the theme changes: the other open screens restart on their next resume.
     */
    public static boolean themeChanged;
    /**
     * Local class name of the last list or chapter screen, where the bookmark screen's Up goes.
     */
    public static String parentClassName = "ui.activity.MainActivity";
    /**
     * Index of the part on screen: its TYPE_ID - 1.
     */
    public static int part;
    /**
     * SUB_TYPE_ID of the chapter opened from a list.
     */
    public static int chapter;
}
