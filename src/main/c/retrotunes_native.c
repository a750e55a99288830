/*
 * The JNI glue behind GmeNative, GsfNative and KssNative, built into one lib.so. GME music is
 * played by Debian's libgme; GSF and KSS go to the stand-in engine in stubs/native. Every handle
 * is a pointer to the player's state; a failing call throws IllegalStateException with the
 * player's message, which the Java decoders turn into their own exceptions.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <gme/gme.h>
#include "standin_engine.h"

static void fail(JNIEnv *env, const char *message) {
    jclass cls = (*env)->FindClass(env, "java/lang/IllegalStateException");
    if (cls != NULL) {
        (*env)->ThrowNew(env, cls, message);
    }
}

/* ---- GME: libgme plays; the fade is kept here, as libgme's C interface has no fade length. ---- */

typedef struct {
    Music_Emu *emu;
    int rate;
    long long pos;        /* stereo frames since the track started */
    long long fade_start; /* -1: no fade */
    long long fade_end;
} gme_player;

#define GME(h) ((gme_player *) (intptr_t) (h))

JNIEXPORT jlong JNICALL Java_com_prirelin_retrotunes_playback_gme_GmeNative_open(
        JNIEnv *env, jobject self, jbyteArray data, jint rate) {
    jsize size = (*env)->GetArrayLength(env, data);
    jbyte *bytes = (*env)->GetByteArrayElements(env, data, NULL);
    Music_Emu *emu = NULL;
    gme_err_t err = gme_open_data(bytes, size, &emu, rate);
    (*env)->ReleaseByteArrayElements(env, data, bytes, JNI_ABORT);
    if (err != NULL) {
        fail(env, err);
        return 0;
    }
    gme_player *p = calloc(1, sizeof *p);
    if (p == NULL) {
        gme_delete(emu);
        return 0;
    }
    p->emu = emu;
    p->rate = rate;
    p->fade_start = -1;
    return (jlong) (intptr_t) p;
}

JNIEXPORT jint JNICALL Java_com_prirelin_retrotunes_playback_gme_GmeNative_trackCount(
        JNIEnv *env, jobject self, jlong h) {
    return gme_track_count(GME(h)->emu);
}

JNIEXPORT void JNICALL Java_com_prirelin_retrotunes_playback_gme_GmeNative_startTrack(
        JNIEnv *env, jobject self, jlong h, jint index) {
    gme_player *p = GME(h);
    gme_err_t err = gme_start_track(p->emu, index);
    p->pos = 0;
    p->fade_start = -1;
    if (err != NULL) {
        fail(env, err);
    }
}

JNIEXPORT void JNICALL Java_com_prirelin_retrotunes_playback_gme_GmeNative_play(
        JNIEnv *env, jobject self, jlong h, jshortArray buffer, jint count) {
    gme_player *p = GME(h);
    jshort *out = (*env)->GetShortArrayElements(env, buffer, NULL);
    gme_err_t err = gme_play(p->emu, count, out);
    if (err == NULL && p->fade_start >= 0) {
        for (int i = 0; i + 1 < count; i += 2) {
            long long frame = p->pos + i / 2;
            if (frame < p->fade_start) {
                continue;
            }
            long long left = p->fade_end - frame;
            long long span = p->fade_end - p->fade_start;
            if (left <= 0 || span <= 0) {
                out[i] = out[i + 1] = 0;
            } else {
                out[i] = (jshort) (out[i] * left / span);
                out[i + 1] = (jshort) (out[i + 1] * left / span);
            }
        }
    }
    p->pos += count / 2;
    (*env)->ReleaseShortArrayElements(env, buffer, out, 0);
    if (err != NULL) {
        fail(env, err);
    }
}

JNIEXPORT void JNICALL Java_com_prirelin_retrotunes_playback_gme_GmeNative_seek(
        JNIEnv *env, jobject self, jlong h, jint msec) {
    gme_player *p = GME(h);
    gme_err_t err = gme_seek(p->emu, msec);
    p->pos = (long long) msec * p->rate / 1000;
    if (err != NULL) {
        fail(env, err);
    }
}

JNIEXPORT jint JNICALL Java_com_prirelin_retrotunes_playback_gme_GmeNative_tell(
        JNIEnv *env, jobject self, jlong h) {
    return gme_tell(GME(h)->emu);
}

JNIEXPORT jboolean JNICALL Java_com_prirelin_retrotunes_playback_gme_GmeNative_trackEnded(
        JNIEnv *env, jobject self, jlong h) {
    gme_player *p = GME(h);
    return gme_track_ended(p->emu) || (p->fade_start >= 0 && p->pos >= p->fade_end);
}

JNIEXPORT void JNICALL Java_com_prirelin_retrotunes_playback_gme_GmeNative_setFade(
        JNIEnv *env, jobject self, jlong h, jint start, jint length) {
    gme_player *p = GME(h);
    p->fade_start = (long long) start * p->rate / 1000;
    p->fade_end = p->fade_start + (long long) length * p->rate / 1000;
}

/* The texts in libgme's order (system, game, song, author, copyright, comment, dumper) as raw
 * bytes, since files carry them in their own encodings; lengths gets length, intro, loop and
 * play length in msec, -1 where unknown. */
JNIEXPORT jobjectArray JNICALL Java_com_prirelin_retrotunes_playback_gme_GmeNative_trackInfo(
        JNIEnv *env, jobject self, jlong h, jint index, jintArray lengths) {
    gme_info_t *info = NULL;
    gme_err_t err = gme_track_info(GME(h)->emu, &info, index);
    if (err != NULL) {
        fail(env, err);
        return NULL;
    }
    const char *texts[] = {info->system, info->game, info->song, info->author,
                           info->copyright, info->comment, info->dumper};
    jint times[] = {info->length, info->intro_length, info->loop_length, info->play_length};
    jsize n = (*env)->GetArrayLength(env, lengths);
    (*env)->SetIntArrayRegion(env, lengths, 0, n < 4 ? n : 4, times);
    jobjectArray result = (*env)->NewObjectArray(env, 7, (*env)->FindClass(env, "[B"), NULL);
    for (int i = 0; result != NULL && i < 7; i++) {
        const char *s = texts[i] != NULL ? texts[i] : "";
        jsize len = 0;
        while (s[len] != 0) {
            len++;
        }
        jbyteArray bytes = (*env)->NewByteArray(env, len);
        (*env)->SetByteArrayRegion(env, bytes, 0, len, (const jbyte *) s);
        (*env)->SetObjectArrayElement(env, result, i, bytes);
        (*env)->DeleteLocalRef(env, bytes);
    }
    gme_free_info(info);
    return result;
}

JNIEXPORT void JNICALL Java_com_prirelin_retrotunes_playback_gme_GmeNative_delete(
        JNIEnv *env, jobject self, jlong h) {
    gme_player *p = GME(h);
    gme_delete(p->emu);
    free(p);
}

/* ---- GSF and KSS: the stand-in engine. Positions are msec for both: MsxAudioStream hands its
 * stream positions on as they come, without a sample rate to turn them into samples. ---- */

#define ENGINE(h) ((standin_engine *) (intptr_t) (h))

static jlong engine_open(JNIEnv *env, jbyteArray data, jint rate) {
    jsize size = (*env)->GetArrayLength(env, data);
    jbyte *bytes = (*env)->GetByteArrayElements(env, data, NULL);
    standin_engine *e = standin_open((const unsigned char *) bytes, size, rate);
    (*env)->ReleaseByteArrayElements(env, data, bytes, JNI_ABORT);
    return (jlong) (intptr_t) e;
}

static void engine_play(JNIEnv *env, jlong h, jshortArray buffer, jint count) {
    jshort *out = (*env)->GetShortArrayElements(env, buffer, NULL);
    standin_play(ENGINE(h), out, count);
    (*env)->ReleaseShortArrayElements(env, buffer, out, 0);
}

JNIEXPORT jlong JNICALL Java_com_prirelin_retrotunes_playback_gsf_GsfNative_open(
        JNIEnv *env, jobject self, jbyteArray data, jint rate) {
    return engine_open(env, data, rate);
}

JNIEXPORT void JNICALL Java_com_prirelin_retrotunes_playback_gsf_GsfNative_play(
        JNIEnv *env, jobject self, jlong h, jshortArray buffer, jint count) {
    engine_play(env, h, buffer, count);
}

JNIEXPORT void JNICALL Java_com_prirelin_retrotunes_playback_gsf_GsfNative_seek(
        JNIEnv *env, jobject self, jlong h, jlong msec) {
    standin_seek_frames(ENGINE(h), msec * standin_rate(ENGINE(h)) / 1000);
}

JNIEXPORT jlong JNICALL Java_com_prirelin_retrotunes_playback_gsf_GsfNative_tell(
        JNIEnv *env, jobject self, jlong h) {
    return standin_tell_frames(ENGINE(h)) * 1000 / standin_rate(ENGINE(h));
}

JNIEXPORT jboolean JNICALL Java_com_prirelin_retrotunes_playback_gsf_GsfNative_trackEnded(
        JNIEnv *env, jobject self, jlong h) {
    return standin_ended(ENGINE(h)) != 0;
}

JNIEXPORT void JNICALL Java_com_prirelin_retrotunes_playback_gsf_GsfNative_restart(
        JNIEnv *env, jobject self, jlong h) {
    standin_start(ENGINE(h));
}

JNIEXPORT void JNICALL Java_com_prirelin_retrotunes_playback_gsf_GsfNative_setFade(
        JNIEnv *env, jobject self, jlong h, jlong start, jlong length) {
    standin_set_fade(ENGINE(h), start, length);
}

JNIEXPORT void JNICALL Java_com_prirelin_retrotunes_playback_gsf_GsfNative_delete(
        JNIEnv *env, jobject self, jlong h) {
    standin_delete(ENGINE(h));
}

JNIEXPORT jlong JNICALL Java_com_prirelin_retrotunes_playback_kss_KssNative_open(
        JNIEnv *env, jobject self, jbyteArray data, jint rate) {
    return engine_open(env, data, rate);
}

JNIEXPORT void JNICALL Java_com_prirelin_retrotunes_playback_kss_KssNative_start(
        JNIEnv *env, jobject self, jlong h, jint track) {
    standin_start(ENGINE(h));
}

JNIEXPORT void JNICALL Java_com_prirelin_retrotunes_playback_kss_KssNative_play(
        JNIEnv *env, jobject self, jlong h, jshortArray buffer, jint count) {
    engine_play(env, h, buffer, count);
}

JNIEXPORT void JNICALL Java_com_prirelin_retrotunes_playback_kss_KssNative_seek(
        JNIEnv *env, jobject self, jlong h, jlong msec) {
    standin_seek_frames(ENGINE(h), msec * standin_rate(ENGINE(h)) / 1000);
}

JNIEXPORT jlong JNICALL Java_com_prirelin_retrotunes_playback_kss_KssNative_tell(
        JNIEnv *env, jobject self, jlong h) {
    return standin_tell_frames(ENGINE(h)) * 1000 / standin_rate(ENGINE(h));
}

JNIEXPORT jboolean JNICALL Java_com_prirelin_retrotunes_playback_kss_KssNative_trackEnded(
        JNIEnv *env, jobject self, jlong h) {
    return standin_ended(ENGINE(h)) != 0;
}

JNIEXPORT void JNICALL Java_com_prirelin_retrotunes_playback_kss_KssNative_setFade(
        JNIEnv *env, jobject self, jlong h, jlong start, jlong length) {
    standin_set_fade(ENGINE(h), start, length);
}

JNIEXPORT void JNICALL Java_com_prirelin_retrotunes_playback_kss_KssNative_delete(
        JNIEnv *env, jobject self, jlong h) {
    standin_delete(ENGINE(h));
}
