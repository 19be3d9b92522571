// Stand-in for Room's RxJava 3 helpers (androidx.room:room-rxjava3, not served): the generated DAOs
// turn a query Callable into a Single (createSingle) or a Flowable (b; the code names it only so),
// each running the query on every subscription.
package androidx.room.rxjava3;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

public final class RxRoom {

    private RxRoom() {
    }

    public static <T> Single<T> createSingle(Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }

    public static <T> Flowable<T> b(Callable<? extends T> callable) {
        return Flowable.fromCallable(callable);
    }
}
