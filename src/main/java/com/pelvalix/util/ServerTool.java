package com.pelvalix.util;

/**
 * Helpers for building SQL statements.
 */
public class ServerTool {
  /**
   * Escapes a String for use inside a quoted SQL literal.
   * @param s String to escape
   * @return Escaped String, empty String if null
   */
  public static String escapeString(String s) {
    if (s == null) return "";
    StringBuffer result = new StringBuffer();
    for (int i = 0;i < s.length();i++) {
      char c = s.charAt(i);
      if (c == '\\' || c == '\'') result.append('\\');
      result.append(c);
    }
    return result.toString();
  }
}
