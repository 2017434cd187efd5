/*
 * Singleton touch state; any MoveState equals any other, hashes to one constant and prints as
 * Move.
 */
package app.crop2;

import app.touch.TouchState;

public final class MoveState extends TouchState {
  public static final MoveState INSTANCE = new MoveState();

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MoveState)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return -1195348957;
  }

  @Override
  public String toString() {
    return "Move";
  }
}
