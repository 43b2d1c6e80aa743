/*
 * Adds no members; all behavior is inherited from StringElement.
 */
package beans.html;

public class FileElement extends StringElement {
}
