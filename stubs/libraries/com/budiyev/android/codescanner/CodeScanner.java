// Stand-in for the code-scanner library (no registry here serves it). The camera is a device and
// is not rebuilt: a frame that CodeScannerView receives reaches decodeFrame as its luminance bytes,
// which ZXing decodes while the preview runs. As with a single scan, a decoded code stops the
// preview.
package com.budiyev.android.codescanner;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

public class CodeScanner {

    private DecodeCallback decodeCallback;
    private boolean previewActive;

    public CodeScanner(@NonNull Context context, @NonNull CodeScannerView view) {
        view.setCodeScanner(this);
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public void startPreview() {
        previewActive = true;
    }

    public void releaseResources() {
        previewActive = false;
    }

    /** A camera frame: one luminance byte a pixel, row by row. */
    void decodeFrame(byte[] luminance, int width, int height) {
        if (!previewActive || decodeCallback == null) {
            return;
        }
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
                new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false)));
        Result result;
        try {
            result = new MultiFormatReader().decode(bitmap);
        } catch (NotFoundException noCode) {
            return;
        }
        previewActive = false;
        decodeCallback.onDecoded(result);
    }
}
