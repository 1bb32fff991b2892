/*
 * Immutable holder for one Component reference, set once in the constructor.
 */
package app.ui;

import registry.Component;

public final class Holder {
  public final Component wrapped;

  public Holder(Component wrapped) {
    this.wrapped = wrapped;
  }
}
