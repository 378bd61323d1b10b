// Stand-in for the ad SDK's NativeAdLayout: the ad SDK is not served to this build and ad services
// are not rebuilt, so this is a plain view group that the layouts can hold and that shows no ad.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
