// Stand-in for Facebook Audience Network (not rebuilt): the ad-choices control, a placeholder.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdOptionsView extends TextView {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        // Here this is only a text label; the library's view shows the AdChoices icon.
        setText("AdChoices");
    }
}
