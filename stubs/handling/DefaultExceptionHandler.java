package handling;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * kotlinx.coroutines' CoroutineExceptionHandler under an invented name.
 */
public interface DefaultExceptionHandler extends CoroutineExceptionHandler {
}
