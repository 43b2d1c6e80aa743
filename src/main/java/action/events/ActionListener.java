/*
 * Declares two callbacks, beforeAction and afterAction, each taking an ActionEvent and able to
 * throw JspException.
 */
package action.events;

import java.util.EventListener;

import javax.servlet.jsp.JspException;

public interface ActionListener extends EventListener {
  public void beforeAction(ActionEvent event) throws JspException;
  public void afterAction(ActionEvent event) throws JspException;
}
