package eu.welsalor.mobile.view.video;

import eu.welsalor.mobile.R;

/**
 * Drawable ids of the video sound toggle.
 */
public final class SoundIcons {
    static public int muted = R.drawable.sound_muted_icon;
    static public int unmuted = R.drawable.sound_unmuted_icon;
}
