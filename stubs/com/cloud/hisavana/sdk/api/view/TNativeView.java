// Small working replacement for the SDK's TNativeView: a plain container view the native ad layout holds.
package com.cloud.hisavana.sdk.api.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TNativeView extends FrameLayout {

    public TNativeView(Context context) {
        super(context);
    }

    public TNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
