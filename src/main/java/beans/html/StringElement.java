package beans.html;

/**
 * Form element holding a single String value.
 */
public class StringElement {
  private String value = "";

  /**
   * Returns the value.
   * @return Value, empty String until set
   */
  public String getValue() {
    return value;
  }

  /**
   * Sets the value.
   * @param value Value
   */
  public void setValue(String value) {
    this.value = value;
  }
}
