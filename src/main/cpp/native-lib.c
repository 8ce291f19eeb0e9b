#include <jni.h>

/* The activity that MainActivity hands over, kept as a global reference. */
static jobject activity;

JNIEXPORT void JNICALL Java_torbetec_dev_MainActivity_setActivity(JNIEnv *env, jobject thiz)
{
    if (activity != NULL) {
        (*env)->DeleteGlobalRef(env, activity);
    }
    activity = (*env)->NewGlobalRef(env, thiz);
}
