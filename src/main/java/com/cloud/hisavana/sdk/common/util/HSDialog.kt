/*
 * Shows a non-cancelable confirm dialog with either a positive/negative button pair or a single
 * confirm button, and forwards each press to an optional ClickCallback. The constructor inflates
 * the layout, caches its views and wires the clicks, so the setters afterwards only change text or
 * visibility. The click listeners only call the callback and do not dismiss the dialog, so closing
 * it is left to the caller.
 */
package com.cloud.hisavana.sdk.common.util

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cloud.hisavana.sdk.R

class HSDialog(context: Context, private var clickCallback: ClickCallback? = null) : Dialog(context, R.style.HSDialogTheme) {

    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var negative: TextView? = null
    private var positive: TextView? = null
    private var separatorV: View? = null
    private var confirm: TextView? = null

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.confirm_dialog_layout, null)
        setContentView(contentView)
        // Back press and outside taps cannot close it, so the user has to answer through a button.
        setCancelable(false)

        titleView = contentView.findViewById(R.id.title)
        this.contentView = contentView.findViewById(R.id.content)
        positive = contentView.findViewById(R.id.positive)
        positive?.setOnClickListener { clickCallback?.onPositive() }
        negative = contentView.findViewById(R.id.negative)
        negative?.setOnClickListener { clickCallback?.onNegative() }
        separatorV = contentView.findViewById(R.id.separator_v)
        confirm = contentView.findViewById(R.id.confirm)
        confirm?.setOnClickListener { clickCallback?.onConfirm() }

        // The dialog is half the screen width in landscape and 90% otherwise; for example, a 1080
        // px wide portrait screen gives 972 px.
        val width = context.run { if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 0.5f else 0.9f }
        window?.setLayout((context.resources.displayMetrics.widthPixels * width).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * True shows only the confirm button; false shows the positive/negative pair and the separator
     * between them.
     */
    fun setSingleButton(single: Boolean) {
        confirm?.visibility = if (single) View.VISIBLE else View.GONE
        positive?.visibility = if (single) View.GONE else View.VISIBLE
        negative?.visibility = if (single) View.GONE else View.VISIBLE
        separatorV?.visibility = if (single) View.GONE else View.VISIBLE
    }


    fun setTitle(title: String) {
        titleView?.text = title
    }

    fun setContent(content: String) {
        contentView?.text = content
    }


    fun setPositiveText(text: String) {
        positive?.text = text
    }

    fun setNegativeText(text: String) {
        negative?.text = text
    }

    fun setConfirmText(text: String) {
        confirm?.text = text
    }

    /**
     * Each method defaults to a no-op, so implementers override only the buttons they use.
     */
    open interface ClickCallback {

        fun onPositive() {}
        fun onNegative() {}
        fun onConfirm() {}
    }
}
