// Stand-in for an outlined helper of the shrunk utilcodex build: file calls handed on to the served FileUtils.
package com.blankj.utilcode.util;

import java.io.File;

public final class k_2 {
    public static File j(String path) {
        return FileUtils.getFileByPath(path);
    }

    public static void g(String path) {
        FileUtils.notifySystemToScan(path);
    }
}
