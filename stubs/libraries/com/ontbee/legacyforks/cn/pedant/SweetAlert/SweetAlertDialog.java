// Stand-in for the SweetAlert dialog library, which no registry here serves: a plain Dialog with
// a title, a text and a confirm and a cancel button, with only the members the app calls.
package com.ontbee.legacyforks.cn.pedant.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Builds a vertical layout holding a type-coloured bar or spinner, the title, the text and the
 * cancel and confirm buttons; each button runs its listener or, when none is set, dismisses the
 * dialog.
 */
public class SweetAlertDialog extends Dialog {

    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;
    public static final int PROGRESS_TYPE = 5;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    private final TextView title;
    private final TextView content;
    private final Button confirm;
    private final Button cancel;
    private OnSweetClickListener confirmListener;
    private OnSweetClickListener cancelListener;

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        // A coloured bar tells the four kinds apart: red error, green success, orange warning.
        View bar = alertType == PROGRESS_TYPE ? new ProgressBar(context) : new View(context);
        if (alertType != PROGRESS_TYPE) {
            bar.setBackgroundColor(alertType == ERROR_TYPE ? Color.rgb(0xD3, 0x2F, 0x2F)
                    : alertType == SUCCESS_TYPE ? Color.rgb(0x38, 0x8E, 0x3C) : Color.rgb(0xF5, 0x7C, 0x00));
        }
        layout.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, alertType == PROGRESS_TYPE ? 96 : 16));
        title = new TextView(context);
        title.setTextSize(20);
        content = new TextView(context);
        confirm = new Button(context);
        confirm.setText("OK");
        confirm.setOnClickListener(v -> click(confirmListener));
        cancel = new Button(context);
        cancel.setVisibility(View.GONE);
        cancel.setOnClickListener(v -> click(cancelListener));
        if (alertType == PROGRESS_TYPE) {
            confirm.setVisibility(View.GONE);
        }
        layout.addView(title);
        layout.addView(content);
        layout.addView(cancel);
        layout.addView(confirm);
        setContentView(layout);
    }

    private void click(OnSweetClickListener listener) {
        if (listener == null) {
            dismiss();
        } else {
            listener.onClick(this);
        }
    }

    public SweetAlertDialog setTitleText(String text) {
        title.setText(text);
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        content.setText(text);
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        confirm.setText(text);
        confirm.setVisibility(View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setCancelText(String text) {
        cancel.setText(text);
        cancel.setVisibility(View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmListener = listener;
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelListener = listener;
        return this;
    }

    /**
     * Closes at once in this stub, while the library first plays its closing animation and
     * dismisses the dialog when that ends.
     */
    public void dismissWithAnimation() {
        dismiss();
    }
}
