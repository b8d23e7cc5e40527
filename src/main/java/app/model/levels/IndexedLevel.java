/*
 * A final BaseLevel subclass that passes its level straight to the superclass constructor.
 */
package app.model.levels;

import core.BaseLevel;

public final class IndexedLevel extends BaseLevel {
  public IndexedLevel(int level) {
    super(level);
  }
}
