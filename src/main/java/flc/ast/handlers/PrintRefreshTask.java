/*
 * Runnable that calls upData on the record fragment PrintFragment.getRecordFragment returns for
 * the held fragment.
 */
package flc.ast.handlers;

import flc.ast.fragment.PrintFragment;

public final class PrintRefreshTask implements Runnable {
    public final PrintFragment fragment;

    public PrintRefreshTask(PrintFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        PrintFragment.getRecordFragment(this.fragment).upData();
    }
}
