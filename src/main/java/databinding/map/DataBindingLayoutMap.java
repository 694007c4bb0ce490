/*
 * Static map filled once at class load by two MapUtils.putPairs calls, each passing two integer
 * keys with layout-name strings.
 */
package databinding.map;

import util.MapUtils;

import java.util.HashMap;

public abstract class DataBindingLayoutMap {
    public static final HashMap layoutMap = new HashMap<>(4);

    static {
        MapUtils.putPairs(2131492909, layoutMap, "layout/activity_ae_def_apk_info_0", 2131492910, "layout/activity_ae_search_0");
        MapUtils.putPairs(2131492990, layoutMap, "layout/fragment_ae_app_list_0", 2131492991, "layout/fragment_ae_exported_0");
    }
}
