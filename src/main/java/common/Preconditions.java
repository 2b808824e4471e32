package common;

/**
 * Null checks used by the ads code; each throws NullPointerException naming what was null.
 */
public final class Preconditions {
  private Preconditions() {}

  public static void checkNotNull(Object value, String name) {
    if (value == null) {
      throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
  }

  public static void checkExpressionValueIsNotNull(Object value, String expression) {
    if (value == null) {
      throw new NullPointerException(expression + " must not be null");
    }
  }

  public static void checkNotNullValue(Object value) {
    if (value == null) {
      throw new NullPointerException();
    }
  }
}
