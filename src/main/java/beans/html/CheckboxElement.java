package beans.html;

/**
 * Writes "checked" for values the element contains, otherwise an empty string.
 */
public class CheckboxElement extends StringArrayElement {
  /**
   * Checks if this option is checked.
   * @return checked if this option is checked, empty String otherwise
   */
  public String selectionAttr(String value) {
    return contains(value) ? "checked" : "";
  }
}
