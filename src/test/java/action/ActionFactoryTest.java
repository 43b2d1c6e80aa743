/*
 * Checks that ActionFactory gives back the same Action instance when the same class name and
 * loader are passed twice, and that a name with no class behind it raises ClassNotFoundException.
 * ShowAction is a minimal Action: perform always forwards to /show.jsp, and its listener methods
 * do nothing.
 */
package action;

import static org.junit.Assert.assertSame;

import action.events.ActionEvent;
import action.events.ActionListener;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

public class ActionFactoryTest {
  /**
   * The caller's part: an action as a servlet would hand it in.
   */
  public static class ShowAction implements Action {
    public ActionRouter perform(HttpServlet servlet, HttpServletRequest request,
	  HttpServletResponse response) {
      return new ActionRouter("/show.jsp", true);
    }
    public boolean isSensitive() { return false; }
    public boolean hasSensitiveForms() { return false; }
    public void addActionListener(ActionListener listener) { }
    public void fireEvent(ActionEvent event) { }
  }

  /**
   * This test's own loader can find the nested ShowAction by its binary name,
   * action.ActionFactoryTest$ShowAction.
   */
  private ClassLoader loader = getClass().getClassLoader();

  @Test
  public void sameClassNameGivesSameAction() throws Exception {
    ActionFactory factory = new ActionFactory();
    Action action = factory.getAction(ShowAction.class.getName(), loader);
    // assertSame checks identity, so an equal but newly created instance would fail.
    assertSame(action, factory.getAction(ShowAction.class.getName(), loader));
  }

  @Test(expected = ClassNotFoundException.class)
  public void unknownClassNameThrows() throws Exception {
    new ActionFactory().getAction("action.NoSuchAction", loader);
  }
}
