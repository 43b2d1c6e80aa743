package beans.html;

/**
 * Like CheckboxElement, but writes "selected" instead of "checked".
 */
public class OptionsElement extends StringArrayElement {
  /**
   * Checks if this option is selected.
   * @return selected if this option is selected, empty String otherwise
   */
  public String selectionAttr(String value) {
    return contains(value) ? "selected" : "";
  }
}
