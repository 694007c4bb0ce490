/*
 * Offers two print paths. printBitmap lets the support library lay out a single bitmap on the
 * page. printPdf passes an existing PDF file to the system print manager through its own
 * PrintDocumentAdapter, copying the file unchanged.
 */
package com.valtaza.print.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;

import androidx.print.PrintHelper;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Hands pictures and PDF files to Android's print service.
 */
public final class Printer {
    public static void printBitmap(Context context, String job, Bitmap bitmap) {
        PrintHelper printHelper = new PrintHelper(context);
        // SCALE_MODE_FIT keeps the whole bitmap on the page, without cropping.
        printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
        printHelper.printBitmap(job, bitmap);
    }

    // The job is named after the file; the print service reads the file's bytes as they are.
    public static void printPdf(Context context, String path) {
        File file = new File(path);
        ((PrintManager) context.getSystemService(Context.PRINT_SERVICE)).print(file.getName(), new PrintDocumentAdapter() {
            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
                // No page count is given; true tells the service the layout changed, so it goes on
                // to call onWrite.
                callback.onLayoutFinished(new PrintDocumentInfo.Builder(file.getName()).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true);
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
                // Writes to the descriptor the service hands in; try-with-resources closes the
                // stream after the write.
                try (FileOutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                    // The whole file is read into memory and written in one go, whatever page
                    // range was asked for.
                    out.write(FileIOUtils.readFile2BytesByStream(file));
                    // Reports all pages as written, because the file is copied whole.
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                } catch (IOException e) {
                    // Any read or write error ends the job with the exception's message.
                    callback.onWriteFailed(e.getMessage());
                }
            }
        }, null);
    }
}
