/*
 * Callback that SelectUtil runs once the picture permission is granted.
 */
package flc.ast.utils;

public interface RefreshListener {
    void onRefresh();
}
