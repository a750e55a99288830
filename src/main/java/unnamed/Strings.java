/*
 * Holds the screens' string resources as lazily built static fields and two small join helpers;
 * each Lazy calls its provider object on the first read of its value and returns the same resource
 * afterwards.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The playlist and favorites screens' string resources, each built once on first use; and two string joins. */
public final class Strings {
    /**
     * LazyKt.lazy with no mode synchronizes, so each provider runs once per field, unless it
     * throws, even when threads race on the first read.
     */
    public static final Lazy headerActionLabel = LazyKt.lazy(new StringResourceSource((byte) 11)); // playlist_done
    public static final Lazy headerTitle = LazyKt.lazy(new StringResourceSource2((byte) 20)); // playlist_arrange_hint
    public static final Lazy playActionLabel = LazyKt.lazy(new StringResourceProvider2((byte) 21)); // playlist_move_up
    public static final Lazy removeActionLabel = LazyKt.lazy(new StringResourceProvider2((byte) 15)); // playlist_move_down
    /**
     * Shares its resource comment with fallbackTitle, yet the two fields use different providers
     * and arguments, so they are separate Lazy objects.
     */
    public static final Lazy untitledTrackFormat = LazyKt.lazy(new StringResourceProvider4((byte) 21)); // track_placeholder
    public static final Lazy shuffleLabel = LazyKt.lazy(new StringResourceProvider4((byte) 25)); // action_shuffle
    public static final Lazy shuffleOnState = LazyKt.lazy(new StringResourceProvider4((byte) 17)); // shuffle_on
    public static final Lazy shuffleOffState = LazyKt.lazy(new StringResourceProvider4((byte) 13)); // shuffle_off
    public static final Lazy repeatLabel = LazyKt.lazy(new StringResourceProvider3((byte) 24)); // action_repeat
    public static final Lazy repeatOffLabel = LazyKt.lazy(new StringResourceProvider4((byte) 4)); // repeat_off
    public static final Lazy repeatOneLabel = LazyKt.lazy(new StringResourceProvider4((byte) 9)); // repeat_one
    public static final Lazy repeatAllLabel = LazyKt.lazy(new StringResourceProvider3((byte) 29)); // repeat_all
    public static final Lazy moreOptionsLabel = LazyKt.lazy(new StringResourceProvider2((byte) 8)); // playlist_more
    public static final Lazy editOptionLabel = LazyKt.lazy(new StringResourceSource2((byte) 16)); // playlist_arrange
    public static final Lazy clearOptionLabel = LazyKt.lazy(new StringResourceSource2((byte) 24)); // playlist_clear
    public static final Lazy shareOptionLabel = LazyKt.lazy(new StringResourceProvider3((byte) 7)); // playlist_share
    public static final Lazy screenTitle = LazyKt.lazy(new StringResourceProvider3((byte) 17)); // playlist_title
    public static final Lazy confirmTitle = LazyKt.lazy(new StringResourceSource2((byte) 28)); // playlist_clear_question
    public static final Lazy sectionTitle = LazyKt.lazy(new StringResourceSource((byte) 4)); // favorite_tracks_title
    public static final Lazy fallbackTitle = LazyKt.lazy(new StringResourceSource3((byte) 28)); // track_placeholder
    public static final Lazy exportOptionLabel = LazyKt.lazy(new ValueProvider((byte) 26)); // playlist_export
    public static final Lazy cancelLabel = LazyKt.lazy(new ValueProvider((byte) 19)); // action_cancel
    /**
     * Not a new Lazy: reading TITLE gives the very object held in Labels.TITLE, so both share one
     * cached value.
     */
    public static final Lazy TITLE = Labels.TITLE; // label_title

    /**
     * Private so the class is used only through its static members.
     */
    private Strings() {
    }

    /** prefix + value + suffix. */
    public static String surround(String prefix, String suffix, int value) {
        // The int is turned to decimal text by concatenation, so surround("(", ")", 3) gives
        // "(3)".
        return prefix + value + suffix;
    }

    public static String concat(String first, String second, String third) {
        // Java concatenation writes a null argument as the text "null" rather than throwing.
        return first + second + third;
    }
}
