/*
 * Holds the tags and times of one track as immutable fields; the constructor blanks any field
 * whose bit is set in its mask, and equals, hashCode and toString all work over the same ten
 * fields, so two formats match only when every field matches.
 */
package unnamed;

import java.util.Objects;

/**
 * What a music file tells of one track: its texts and its times in milliseconds, each null where
 * the file does not say.
 */
public final class MusicFormat {
    public final String title;
    public final String game;
    public final String artist;
    public final String system;
    public final String copyright;
    public final String comment;
    /**
     * The times are boxed Longs so that null can stand for a time the file does not give.
     */
    public final Long length;
    public final Long introLength;
    public final Long loopLength;
    public final Long fade;

    /**
     * Each set bit of defaults (bit 0 for title ... bit 9 for fade) leaves that field at its
     * default, null.
     */
    public MusicFormat(String title, String game, String artist, String system, String copyright,
            String comment, Long length, Long introLength, Long loopLength, Long fade, int defaults) {
        // For example, defaults of 65 (1 + 64) leaves title and length null and keeps the other
        // eight arguments.
        this.title = (defaults & 1) != 0 ? null : title;
        this.game = (defaults & 2) != 0 ? null : game;
        this.artist = (defaults & 4) != 0 ? null : artist;
        this.system = (defaults & 8) != 0 ? null : system;
        this.copyright = (defaults & 16) != 0 ? null : copyright;
        this.comment = (defaults & 32) != 0 ? null : comment;
        this.length = (defaults & 64) != 0 ? null : length;
        this.introLength = (defaults & 128) != 0 ? null : introLength;
        this.loopLength = (defaults & 256) != 0 ? null : loopLength;
        this.fade = (defaults & 512) != 0 ? null : fade;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is also false for null, so equals(null) answers false.
        if (!(other instanceof MusicFormat)) {
            return false;
        }
        MusicFormat o = (MusicFormat) other;
        // Objects.equals counts two nulls as equal, so two formats that both lack a length still
        // match.
        return Objects.equals(title, o.title) && Objects.equals(game, o.game)
                && Objects.equals(artist, o.artist) && Objects.equals(system, o.system)
                && Objects.equals(copyright, o.copyright) && Objects.equals(comment, o.comment)
                && Objects.equals(length, o.length) && Objects.equals(introLength, o.introLength)
                && Objects.equals(loopLength, o.loopLength) && Objects.equals(fade, o.fade);
    }

    @Override
    public int hashCode() {
        // This hashes the same ten fields that equals compares, so equal formats get equal hashes;
        // a null field hashes as 0.
        return Objects.hash(title, game, artist, system, copyright, comment, length, introLength, loopLength, fade);
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as "null".
        return "MusicFormat(title=" + title + ", game=" + game + ", artist=" + artist + ", system=" + system
                + ", copyright=" + copyright + ", comment=" + comment + ", length=" + length
                + ", introLength=" + introLength + ", loopLength=" + loopLength + ", fade=" + fade + ")";
    }
}
