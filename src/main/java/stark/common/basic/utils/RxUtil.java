/*
 * Runs work off the main thread with RxJava and delivers each result back on the main thread.
 */
package stark.common.basic.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {

    /**
     * Runs cb.doBackground on the io scheduler; every emitted value reaches cb.accept on the main
     * thread.
     */
    public static <T> void create(Callback<T> cb) {
        // cb acts as both source and consumer: doBackground emits through the emitter, and accept
        // receives each emitted value.
        Observable.create(cb::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cb);
    }

    /**
     * Implementations supply doBackground for the work and accept for each result.
     */
    public interface Callback<T> extends Consumer<T> {
        void doBackground(ObservableEmitter<T> emitter);
    }
}
