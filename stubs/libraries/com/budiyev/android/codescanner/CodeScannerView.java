// Stand-in for the code-scanner library's preview view (no registry here serves the library):
// the camera is a device and is not rebuilt, so this is a plain dark panel, and a camera frame
// arrives through onFrame.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {

    private CodeScanner codeScanner;

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    void setCodeScanner(CodeScanner codeScanner) {
        this.codeScanner = codeScanner;
    }

    /** A camera frame: one luminance byte a pixel, row by row. */
    public void onFrame(byte[] luminance, int width, int height) {
        if (codeScanner != null) {
            codeScanner.decodeFrame(luminance, width, height);
        }
    }
}
