// Small working replacement for the SDK's StoreMarkView: a plain container view the native ad layout holds.
package com.cloud.hisavana.sdk.api.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StoreMarkView extends FrameLayout {

    public StoreMarkView(Context context) {
        super(context);
    }

    public StoreMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
