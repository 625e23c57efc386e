/*
 * A small padded icon on the same background colour as the ad badge, showing either a close icon
 * or an expand icon. Each constructor runs setupStyle, which starts it on the universal rule with
 * the close icon. setDisplayStyle picks the icon from the rule and passes it through
 * resolveDrawable.
 */
package com.cloud.hisavana.sdk.api.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.cloud.hisavana.sdk.R;
import com.cloud.hisavana.sdk.common.constant.Constants;
import com.transsion.core.utils.ScreenUtil;

/**
 * AD关闭View
 */

public class AdCloseView extends ImageView {

    public AdCloseView(Context context) {
        super(context);
        setupStyle();
    }

    public AdCloseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupStyle();
    }

    public AdCloseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupStyle();
    }

    private void setupStyle() {
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Equal 2.5dp padding on every side, with CENTER_INSIDE so the icon is never scaled up
        // past its own size.
        int offset = ScreenUtil.dip2px(2.5f);
        setPadding(offset, offset, offset, offset);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ad_badge_bg));
        setDisplayStyle(Constants.AdDisplayRule.UNIVERSAL, CloseImageType.CLOSE);
    }

    /**
     * Under RU the type argument is ignored and the expand icon is always shown; under UNIVERSAL
     * the caller's type decides.
     */
    public void setDisplayStyle(Constants.AdDisplayRule rule, CloseImageType type) {
        switch (rule) {
            case RU:
                setImageDrawable(resolveDrawable(CloseImageType.EXPAND));
                break;
            case UNIVERSAL:
                setImageDrawable(resolveDrawable(type));
                break;
        }
    }

    /**
     * Maps each icon type to its drawable; an unmatched value gives null, which clears the image.
     */
    private Drawable resolveDrawable(CloseImageType type) {
        switch (type) {
            case EXPAND:
                return ContextCompat.getDrawable(getContext(), R.drawable.ad_expand);
            case CLOSE:
                return ContextCompat.getDrawable(getContext(), R.drawable.ad_close);
            default:
                return null;
        }
    }


    /**
     * The two icons the view can show.
     */
    public enum CloseImageType {
        CLOSE,
        EXPAND
    }

}
