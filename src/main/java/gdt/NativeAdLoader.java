/*
 * Loads up to count native ads from the ad SDK, with results going through a CallbackDispatcher of
 * kind 12 built around this loader.
 */
package gdt;

import android.content.Context;
import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.valtaza.usersysui.lib.base.CallbackDispatcher;

import java.util.function.Function;

/** Loads up to count ads; callback gets them as NativeAd list (key 50015). */
public class NativeAdLoader {
    public Function<SparseArray<Object>, Object> callback;

    public void load(Context context, String posId, int count, Function<SparseArray<Object>, Object> callback) {
        // Set before loading starts, so it is in place when results come back.
        this.callback = callback;
        new NativeUnifiedAD(context, posId, new CallbackDispatcher(this, 12)).loadData(count);
    }
}
