// Stand-in for the picture selector library's result listener: it hears the picked list.
package selector;

import stark.common.basic.inf.IRetCallback;

@SuppressWarnings("rawtypes")
public interface ResultListener extends IRetCallback {
}
