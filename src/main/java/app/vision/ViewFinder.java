package app.vision;

import android.view.View;

/**
 * Looks up views by their resource id.
 */
public abstract class ViewFinder {
  public abstract View findView(int viewId);
  public abstract boolean isReady();
}
