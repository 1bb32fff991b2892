package app.scan;

import java.util.List;

/**
 * Callback that receives a whole list of results in one call.
 */
public interface ResultListener {

    void onResult(List results);
}
