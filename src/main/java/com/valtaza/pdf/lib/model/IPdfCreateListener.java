/*
 * Callbacks that PdfUtil.img2Pdf makes around building one PDF.
 */
package com.valtaza.pdf.lib.model;

/**
 * onStart runs before the PDF is written, onEnd on the main thread once it is done.
 */
public interface IPdfCreateListener {
    void onStart();

    /**
     * success is false exactly when outPath is null.
     */
    void onEnd(boolean success, String outPath);
}
