/*
 * Forwards the video events of an express ad view to a host callback through a CallbackDispatcher
 * of kind 17.
 */
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.valtaza.usersysui.lib.base.CallbackDispatcher;

import java.util.function.Function;

/** Forwards an express ad view's video events to callback. */
public class ExpressAdLoader {
    public Function<SparseArray<Object>, Object> callback;

    public void bindMediaListener(NativeExpressADView view, Function<SparseArray<Object>, Object> callback) {
        // Stored before the media listener is bound, so it is already in place when any event
        // arrives.
        this.callback = callback;
        view.setMediaListener(new CallbackDispatcher(this, 17));
    }
}
