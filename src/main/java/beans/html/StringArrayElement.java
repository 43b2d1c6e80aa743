package beans.html;

/**
 * Form element holding multiple String values.
 */
public abstract class StringArrayElement implements SelectableElement {
  private String[] value = new String[0];

  /**
   * Returns the values.
   * @return Values, empty array until set
   */
  public String[] getValue() {
    return value;
  }

  /**
   * Sets the values.
   * @param value Values
   */
  public void setValue(String[] value) {
    this.value = value;
  }

  /**
   * Checks if a value is among the values.
   * @param s Value to look for
   * @return True if the value is among the values, false otherwise
   */
  public boolean contains(String s) {
    for (int i = 0;i < value.length;i++)
      if (value[i].equals(s)) return true;
    return false;
  }
}
