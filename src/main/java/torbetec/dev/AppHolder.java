/*
 * Keeps the Application in a static field, which is null until something assigns it.
 */
package torbetec.dev;

import android.app.Application;

/**
 * Holds the Application that App.onCreate sets.
 */
public final class AppHolder{

    public static Application application;
}
