/*
 * An empty subclass of StringElement that adds no members of its own.
 */
package beans.html;

public class TextElement extends StringElement {
}
