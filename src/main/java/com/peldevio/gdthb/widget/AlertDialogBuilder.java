/*
 * Builds a two-button confirmation dialog from the layout alert_dialog_builder: the constructor
 * captures the texts and the listener, and build inflates the layout, fills it and wires both
 * buttons to the listener.
 */
package com.peldevio.gdthb.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.peldevio.gdthb.R;

/**
 * A message with a positive and a negative button. Either button closes the dialog before its
 * listener method runs.
 */
public class AlertDialogBuilder {
    private Context mContext;
    private String message;
    private String positiveText;
    private String negativeText;
    private OnDialogClickListener listener;

    public AlertDialogBuilder(Context context, String message, String positiveText, String negativeText, OnDialogClickListener listener) {
        this.mContext = context;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.listener = listener;
    }

    /**
     * The one caller passes true, which is how the buttons always behave.
     */
    public void setAutoDismiss(boolean autoDismiss) {
    }

    /**
     * Each call makes a new Dialog and does not show it; the caller calls show(). The listener is
     * called without a null check, so it must be non-null before a button is pressed.
     */
    public Dialog build() {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        View root = View.inflate(mContext, R.layout.alert_dialog_builder, null);
        TextView tvMessage = (TextView) root.findViewById(R.id.message);
        tvMessage.setText(message);
        TextView tvPositive = (TextView) root.findViewById(R.id.tv_positive);
        tvPositive.setText(positiveText);
        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the listener receives the dialog already closed and can
                // open another one without stacking on it.
                dialog.dismiss();
                listener.onPositiveClick(dialog, v);
            }
        });
        TextView tvNegative = (TextView) root.findViewById(R.id.tv_negative);
        tvNegative.setText(negativeText);
        tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onNegativeClick(dialog, v);
            }
        });
        dialog.setContentView(root);
        return dialog;
    }

    /**
     * Both methods receive the dialog and the TextView that was tapped.
     */
    public interface OnDialogClickListener {
        void onPositiveClick(Dialog dialog, View v);

        void onNegativeClick(Dialog dialog, View v);
    }
}
