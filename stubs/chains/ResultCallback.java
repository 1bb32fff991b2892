package chains;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Guava's FutureCallback under an invented name.
 */
public interface ResultCallback extends FutureCallback<Object> {
}
