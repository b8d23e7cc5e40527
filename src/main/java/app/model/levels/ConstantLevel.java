/*
 * A BaseLevel subclass that also exposes one shared instance at level 3.
 */
package app.model.levels;

import core.BaseLevel;

public final class ConstantLevel extends BaseLevel {
  public static final ConstantLevel INSTANCE = new ConstantLevel(3);

  public ConstantLevel(int level) {
    super(level);
  }
}
