/*
 * Turns picture files into a PDF off the main thread. img2Pdf calls onStart at once on the
 * caller's thread. It then decodes and writes inside RxUtil's background step and passes a single
 * string to accept, which turns it into onEnd's two arguments.
 */
package com.valtaza.pdf.lib.model;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfDocument;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.fragment.print.PrintRecordFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class PdfUtil {
    /**
     * Writes one page per picture, each the size of its picture, into a new PDF among the print
     * records. An empty list or a write error ends with onEnd(false, null).
     */
    public static void img2Pdf(List<String> paths, IPdfCreateListener listener) {
        listener.onStart();
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // "" stands for a failure: the stream carries no null.
                if (paths.isEmpty()) {
                    emitter.onNext("");
                    return;
                }
                // The path is generated in PrintRecordFragment.DIR with a .pdf ending, so the new
                // file shows up among the print records.
                String outPath = FileUtil.generateFilePath(PrintRecordFragment.DIR, ".pdf");
                PdfDocument document = new PdfDocument();
                try (FileOutputStream out = new FileOutputStream(outPath)) {
                    for (String path : paths) {
                        // Each picture is decoded to at most 2000 by 2000, and that size becomes
                        // the page size.
                        Bitmap bitmap = ImageUtils.getBitmap(path, 2000, 2000);
                        // Page numbers start at 1: the number of pages already added, plus one.
                        PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), document.getPages().size() + 1).create());
                        page.getCanvas().drawBitmap(bitmap, 0, 0, null);
                        document.finishPage(page);
                    }
                    document.writeTo(out);
                    emitter.onNext(outPath);
                } catch (IOException e) {
                    // Deletes the partly written file, so no broken PDF stays among the records.
                    FileUtils.delete(outPath);
                    emitter.onNext("");
                } finally {
                    // Releases the document whether or not writing succeeded; try-with-resources
                    // has already closed the output stream by this point.
                    document.close();
                }
            }

            @Override
            public void accept(String outPath) {
                // An empty string maps to (false, null), and any other string maps to (true,
                // path).
                listener.onEnd(!outPath.isEmpty(), outPath.isEmpty() ? null : outPath);
            }
        });
    }
}
