/*
 * Caches a URL field, a WebView and two text views of an inflated layout, each found once by id;
 * an id the layout lacks leaves that field null.
 */
package flc.ast.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import flc.ast.R;

public final class FragmentWebPrintBinding {
    public final EditText etUrl;
    public final TextView tvGo;
    public final WebView webView;
    public final TextView tvPrint;

    public FragmentWebPrintBinding(View root) {
        etUrl = root.findViewById(R.id.etUrl);
        tvGo = root.findViewById(R.id.tvGo);
        webView = root.findViewById(R.id.webView);
        tvPrint = root.findViewById(R.id.tvPrint);
    }
}
