/*
 * A one-line, size 9 text badge showing the ad label on the badge background colour. Every
 * constructor runs the same styling and then shows the plain label. Callers can switch to the RU
 * rule, which adds a count after the label through buildText.
 */
package com.cloud.hisavana.sdk.api.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cloud.hisavana.sdk.R;
import com.cloud.hisavana.sdk.common.constant.Constants;
import com.transsion.core.utils.ScreenUtil;

/**
 * 展示广告标志
 */
public class AdBadgeView extends TextView {
    public AdBadgeView(Context context) {
        super(context);
        setupStyle();
    }

    public AdBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupStyle();
    }

    public AdBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupStyle();
    }

    private void setupStyle() {
        setGravity(Gravity.CENTER);
        // The width cap of 80dp together with the single line keeps a long label or count from
        // widening the badge.
        setMaxWidth(ScreenUtil.dip2px(80.0F));
        setTextSize(9);
        setTypeface(Typeface.create("sans-serif-regular", Typeface.NORMAL));
        setLines(1);
        // Horizontal padding only (about 2.2dp each side), so the badge height follows the text.
        int offset = ScreenUtil.dip2px(2.2f);
        setPadding(offset, 0, offset, 0);
        setTextColor(ContextCompat.getColor(getContext(), R.color.ad_badge_text));
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ad_badge_bg));
        // Sets the default label so the badge is never empty before a caller picks a rule.
        setDisplayStyle(Constants.AdDisplayRule.UNIVERSAL, 0);
    }


    /**
     * RU shows the label plus num, while UNIVERSAL shows only the label and ignores num; any other
     * rule leaves the current text as it is.
     */
    public void setDisplayStyle(Constants.AdDisplayRule rule, int num) {
        switch (rule) {
            case RU:
                setText(buildText(num));
                break;
            case UNIVERSAL:
                setText(R.string.ad_icon);
                break;
        }
    }

    /**
     * With num 3 this returns the label followed by " 3+"; when num is zero or negative only the
     * bare label comes back.
     */
    private String buildText(int num) {
        String adStr = getResources().getText(R.string.ad_icon).toString();
        if (num > 0) {
            StringBuilder builder = new StringBuilder(adStr);
            builder.append(" ");
            builder.append(num);
            builder.append("+");
            return builder.toString();
        }
        return adStr;
    }


}
