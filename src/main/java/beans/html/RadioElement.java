package beans.html;

public class RadioElement extends StringElement implements SelectableElement {
  /**
   * Checks if this radio button is checked.
   * @return checked if this radio button is checked, empty String otherwise
   */
  public String selectionAttr(String value) {
    return getValue().equals(value) ? "checked" : "";
  }
}
