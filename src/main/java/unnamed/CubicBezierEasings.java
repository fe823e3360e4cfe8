/*
 * Holds one shared am1 instance in a static field. The static initializer builds it from four
 * float arguments, and the class has no instance members.
 */
package unnamed;

public abstract class CubicBezierEasings {
  /**
   * Assigned exactly once when the class is initialized, so every reader sees the same instance.
   */
  public static final am1 EASE_IN_OUT_BACK;

  static {
    // only the last curve is kept in a field
    new am1(0.25f, 0.1f, 0.25f, 1f);
    new am1(0f, 0f, 0.58f, 1f);
    new am1(0.42f, 0f, 1f, 1f);
    new am1(0.42f, 0f, 0.58f, 1f);
    new am1(0.12f, 0f, 0.39f, 0f);
    new am1(0.61f, 1f, 0.88f, 1f);
    new am1(0.37f, 0f, 0.63f, 1f);
    new am1(0.32f, 0.0f, 0.67f, 0.0f);
    new am1(0.33f, 1.0f, 0.68f, 1.0f);
    new am1(0.65f, 0.0f, 0.35f, 1f);
    new am1(0.64f, 0.0f, 0.78f, 0.0f);
    new am1(0.22f, 1.0f, 0.36f, 1f);
    new am1(0.83f, 0.0f, 0.17f, 1f);
    new am1(0.55f, 0.0f, 1f, 0.45f);
    new am1(0f, 0.55f, 0.45f, 1f);
    new am1(0.85f, 0.0f, 0.15f, 1.0f);
    new am1(0.11f, 0.0f, 0.5f, 0.0f);
    new am1(0.5f, 1f, 0.89f, 1f);
    new am1(0.45f, 0.0f, 0.55f, 1.0f);
    new am1(0.5f, 0.0f, 0.75f, 0.0f);
    new am1(0.25f, 1.0f, 0.5f, 1.0f);
    new am1(0.76f, 0f, 0.24f, 1f);
    new am1(0.7f, 0.0f, 0.84f, 0.0f);
    new am1(0.16f, 1.0f, 0.3f, 1f);
    new am1(0.87f, 0.0f, 0.13f, 1f);
    new am1(0.36f, 0.0f, 0.66f, -0.56f);
    new am1(0.34f, 1.56f, 0.64f, 1.0f);
    // The arguments include values below 0 and above 1. Nothing in this class clamps them.
    EASE_IN_OUT_BACK = new am1(0.68f, -0.6f, 0.32f, 1.6f);
  }
}
