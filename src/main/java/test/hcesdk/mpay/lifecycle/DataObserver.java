package test.hcesdk.mpay.lifecycle;

import androidx.lifecycle.Observer;

/**
 * A LiveData observer of wrapped data.
 */
public interface DataObserver<T> extends Observer<T> {
}
