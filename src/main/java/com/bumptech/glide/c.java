package com.bumptech.glide;

/**
 * The app's state shared between its screens (not part of Glide).
 */
public final class c {
    /**
     * Set when the theme changes: the other open screens restart on their next resume.
     */
    public static boolean e;
    /**
     * Local class name of the last list or chapter screen, where the bookmark screen's Up goes.
     */
    public static String f_2 = "ui.activity.MainActivity";
    /**
     * Index of the part on screen: its TYPE_ID - 1.
     */
    public static int g;
    /**
     * SUB_TYPE_ID of the chapter opened from a list.
     */
    public static int h;
}
