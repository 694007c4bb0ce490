/*
 * Callback for the outcome of a server request.
 */
package stark.common.basic.retrofit;

/**
 * Answer of a server request: the result code, its message and the data (null when there is none).
 */
public interface INewReqRetCallback {
    void onResult(int code, String msg, Object data);
}
