/*
 * Stand-in for the GSF (Game Boy Advance) and KSS (MSX) player engines that the app's JNI glue
 * drives: no served package plays these formats, so this engine renders silence while keeping
 * position, fade and end as the Java callers expect. See standin_engine.c.
 */
#ifndef STANDIN_ENGINE_H
#define STANDIN_ENGINE_H

typedef struct standin_engine standin_engine;

standin_engine *standin_open(const unsigned char *data, long size, int sample_rate);
void standin_start(standin_engine *e);
void standin_play(standin_engine *e, short *out, int count);
void standin_seek_frames(standin_engine *e, long long frame);
long long standin_tell_frames(const standin_engine *e);
int standin_rate(const standin_engine *e);
int standin_ended(const standin_engine *e);
void standin_set_fade(standin_engine *e, long long start_msec, long long length_msec);
void standin_delete(standin_engine *e);

#endif
