package action;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Tells where the request goes once an action is done.
 */
public class ActionRouter {
  private String url;
  private boolean isForward;

  /**
   * Constructor.
   * @param url URL to go to
   * @param isForward True to forward the request, false to redirect it
   */
  public ActionRouter(String url, boolean isForward) {
    this.url = url;
    this.isForward = isForward;
  }

  /**
   * Forwards or redirects the request to the URL.
   * @param servlet Servlet that performed the action
   * @param req Request
   * @param res Response
   */
  public void route(HttpServlet servlet, HttpServletRequest req,
	  HttpServletResponse res) throws ServletException, IOException {
    if (isForward)
      servlet.getServletContext().getRequestDispatcher(url).forward(req, res);
    else
      res.sendRedirect(url);
  }
}
