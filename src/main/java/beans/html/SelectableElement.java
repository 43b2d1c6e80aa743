/*
 * Declares one method mapping an option value to a selection attribute string.
 */
package beans.html;

public interface SelectableElement {
  public String selectionAttr(String value);
}
