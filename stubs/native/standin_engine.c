/*
 * Stand-in for the GSF (Game Boy Advance) and KSS (MSX) player engines behind GsfNative and
 * KssNative. No served package emulates these sound chips, so this plain engine plays silence;
 * what the callers rely on is kept for real: the play position in stereo frames, seeking, a fade
 * that starts and lasts as set, and the end of the track once the fade is over.
 */
#include <stdlib.h>
#include <string.h>
#include "standin_engine.h"

struct standin_engine {
    int rate;
    long long pos;        /* stereo frames played since the track started */
    long long fade_start; /* frame where the fade begins, or -1 for none */
    long long fade_end;
};

standin_engine *standin_open(const unsigned char *data, long size, int sample_rate) {
    if (data == NULL || size <= 0 || sample_rate <= 0) {
        return NULL;
    }
    standin_engine *e = calloc(1, sizeof *e);
    if (e != NULL) {
        e->rate = sample_rate;
        e->fade_start = -1;
    }
    return e;
}

void standin_start(standin_engine *e) {
    e->pos = 0;
}

void standin_play(standin_engine *e, short *out, int count) {
    memset(out, 0, (size_t) count * sizeof *out);
    e->pos += count / 2;
}

void standin_seek_frames(standin_engine *e, long long frame) {
    e->pos = frame < 0 ? 0 : frame;
}

long long standin_tell_frames(const standin_engine *e) {
    return e->pos;
}

int standin_rate(const standin_engine *e) {
    return e->rate;
}

int standin_ended(const standin_engine *e) {
    return e->fade_start >= 0 && e->pos >= e->fade_end;
}

void standin_set_fade(standin_engine *e, long long start_msec, long long length_msec) {
    e->fade_start = start_msec * e->rate / 1000;
    e->fade_end = e->fade_start + length_msec * e->rate / 1000;
}

void standin_delete(standin_engine *e) {
    free(e);
}
