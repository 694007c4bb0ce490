// Stand-in for the GDT ad SDK: a press in the open/install app dialog.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int button);
}
