/*
 * Shows a single non-cancelable consent dialog built from the dialog_authorize layout. Its middle
 * text joins a description, two clickable, colored link phrases, a connector and a closing
 * description. Each button and each link is routed to the caller's OnButtonClickListener. The
 * alertDialog field is the shared guard: while it is non-null, a further call does nothing. It is
 * cleared when either button is pressed or when the host LifecycleOwner is destroyed, so the next
 * call builds a fresh dialog.
 */
package com.cysanex.mingchang.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.cysanex.mingchang.R

/**
 * Describe:用户协议dialog
 */
object UserProtocolDialog {
    /**
     * Holds the dialog currently shown; while it is non-null, showUserProtocolDialog returns
     * without doing anything.
     */
    var alertDialog: AlertDialog? = null

    /**
     * The dialog is built and shown only when none is held. If the context is a LifecycleOwner,
     * the dialog is also dismissed when that owner is destroyed.
     */
    fun showUserProtocolDialog(context: Context, onClickListener: OnButtonClickListener) {
        if (alertDialog == null) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.dialog_authorize, null)
            alertDialog = AlertDialog.Builder(context).setView(view).setCancelable(false).create()
            // Captured locally so the destroy observer clears the field only if it still refers to
            // this same dialog, not a newer one built after this one closed.
            val dialog = alertDialog!!
            (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && alertDialog === dialog) {
                    dialog.dismiss()
                    alertDialog = null
                }
            })
            // A transparent window background leaves only the inflated layout to draw the dialog's
            // background.
            alertDialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)!!
            val tvWord = view.findViewById<TextView>(R.id.tv_word)!!
            val tvOk = view.findViewById<TextView>(R.id.tv_ok)!!
            // Each button dismisses the dialog and clears the field before reporting the choice,
            // so a callback that calls showUserProtocolDialog again gets a new dialog.
            tvCancel.setOnClickListener {
                alertDialog!!.dismiss()
                alertDialog = null
                onClickListener.onClickNoAuth()
            }
            tvOk.setOnClickListener {
                alertDialog!!.dismiss()
                alertDialog = null
                onClickListener.onClickAgree()
            }
            val str1 = context.getString(R.string.strUserProtocolDesc1)
            val str2 = context.getString(R.string.strPlatUseProtocolBook)
            val str3 = context.getString(R.string.strPlatSecretProtocolBook)
            // The text is assembled as desc1, the use protocol link, the connector string, the
            // secret protocol link, then desc2. Each link's spans cover its whole phrase, from 0
            // to its length.
            val stb = SpannableStringBuilder()
            stb.append(str1)
            val ssUserScore = SpannableString(str2)
            ssUserScore.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    onClickListener.onClickUserProtocol()
                }

                // Removes the default underline of a clickable span; the link color comes from the
                // separate ForegroundColorSpan.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, 0, str2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssUserScore.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.text_E9CB90)),
                0, str2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            stb.append(ssUserScore)
            stb.append(context.getString(R.string.strAnd))
            val ssUserSecret = SpannableString(str3)
            ssUserSecret.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    onClickListener.onClickUserSecretProtocol()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, 0, str3.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            ssUserSecret.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.text_E9CB90)),
                0, str3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            stb.append(ssUserSecret)
            stb.append(context.getString(R.string.strUserProtocolDesc2))


            tvWord.text = stb
            // Without LinkMovementMethod, the ClickableSpans in tvWord would not receive taps.
            tvWord.movementMethod = LinkMovementMethod.getInstance()
            alertDialog!!.show()
        }
    }

    interface OnButtonClickListener {
        //没有授权
        fun onClickNoAuth()

        //授权
        fun onClickAgree()

        //用户使用协议
        fun onClickUserProtocol()

        //用户隐私协议
        fun onClickUserSecretProtocol()
    }
}
