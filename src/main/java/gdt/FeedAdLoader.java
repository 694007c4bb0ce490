/*
 * Loads feed ads from the ad SDK, with SDK events going to a CallbackDispatcher of kind 16 built
 * around this loader. Failures reach the host callback as an event map.
 */
package gdt;

import android.content.Context;
import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.comm.util.AdError;
import com.valtaza.usersysui.lib.base.CallbackDispatcher;

import java.util.function.Function;

/** Loads up to count ads; callback gets them as FeedNativeAd list (key 50015). */
public class FeedAdLoader {
    public Function<SparseArray<Object>, Object> callback;

    public void load(Context context, String posId, int count, Function<SparseArray<Object>, Object> callback) {
        // Kept on the loader before the request starts, so it is in place when results come back.
        this.callback = callback;
        new NativeUnifiedAD(context, posId, new CallbackDispatcher(this, 16)).loadData(count);
    }

    /** Reports a failed load; dropped when no callback is set. */
    public static void notifyLoadFailed(FeedAdLoader feedAdLoader, AdError adError) {
        if (feedAdLoader.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            // The map holds the fixed code and keys, the wrapped error at 50006, and a null type
            // entry.
            AdEvents.putEvent(60001, sparseArray, -99999987, -99999985, null);
            sparseArray.put(50006, new AdErrorInfo(adError));
            feedAdLoader.callback.apply(sparseArray);
        }
    }
}
