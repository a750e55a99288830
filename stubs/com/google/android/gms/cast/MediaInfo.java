package com.google.android.gms.cast;

import unnamed.CastMetadata;

/**
 * Stand-in for Play services' Cast media info: what a queue item plays (content id c(), its stream
 * type, content type, metadata s, duration and content URL). No Cast receiver runs here.
 */
public final class MediaInfo {
    public final String contentId;
    public final int streamType;
    public final String contentType;
    public final CastMetadata s;
    public final long durationMillis;
    public final String contentUrl;

    public MediaInfo(String contentId, int streamType, String contentType, CastMetadata metadata, long durationMillis,
            Object tracks, Object textStyle, String customData, Object breaks, Object breakClips, String entity,
            Object vmap, long startAbsoluteTime, String atvEntity, String contentUrl, Object hlsSegmentFormat,
            Object hlsVideoSegmentFormat) {
        this.contentId = contentId;
        this.streamType = streamType;
        this.contentType = contentType;
        this.s = metadata;
        this.durationMillis = durationMillis;
        this.contentUrl = contentUrl;
    }

    public String c() {
        return contentId;
    }
}
