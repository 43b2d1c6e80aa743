/*
 * Declares a validation check plus a getter for the validation error message.
 */
package beans.html;

public interface ValidatedElement {
  public boolean validate();
  public String getValidationError();
}
