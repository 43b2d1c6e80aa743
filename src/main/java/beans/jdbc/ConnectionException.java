/*
 * A checked exception whose only constructor passes a message to Exception.
 */
package beans.jdbc;

public class ConnectionException extends Exception {
  public ConnectionException(String msg) {
    super(msg);
  }
}
