/*
 * Declares the contract for a request handler: perform takes the servlet, request and response and
 * returns an ActionRouter, while listeners registered through addActionListener receive events
 * passed to fireEvent.
 */
package action;

import action.events.ActionEvent;
import action.events.ActionListener;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;

public interface Action {
  public ActionRouter perform(HttpServlet servlet, HttpServletRequest request,
	  HttpServletResponse response) throws ServletException;
  public boolean isSensitive();
  public boolean hasSensitiveForms();
  public void addActionListener(ActionListener listener);
  public void fireEvent(ActionEvent event) throws JspException;
}
