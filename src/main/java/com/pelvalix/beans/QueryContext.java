package com.pelvalix.beans;

import com.pelvalix.mgr.Manager;

/**
 * Handles query requests.
 */
public class QueryContext {
  String query = null;
  /**
   * Must be set before size or retrieve are called, or both throw NullPointerException.
   */
  Manager mgr = null;
  int total = -1;
  String sortAttr = null;
  /**
   * Defaults to false, so sorting is ascending unless setDescending(true) is called.
   */
  boolean sortDesc;

  /**
   * Sets the Manager to query.
   * @param m Manager
   */
  public void setManager(Manager m) {
    mgr = m;
  }

  /**
   * Returns the Manager to query.
   * @return Manager to query
   */
  public Manager getManager() {
    return mgr;
  }

  /**
   * Sets query.
   * @param q Query
   */
  public void setQuery(String q) {
    query = q;
  }

  /**
   * Sets sort attribute.
   * @param s Attribute
   */
  public void setSort(String s) {
    sortAttr = s;
  }

  /**
   * Sets sort descending.
   * @param b True if sort descending, false otherwise
   */
  public void setDescending(boolean b) {
    sortDesc = b;
  }

  /**
   * Gets query.
   * @return Query
   */
  public String getQuery() {
    return query;
  }

  /**
   * Gets sort attribute.
   * @return Sort attribute
   */
  public String getSort() {
    return sortAttr;
  }

  /**
   * Gets if sort descending.
   * @return True if sort descending, false otherwise
   */
  public boolean getDescending() {
    return sortDesc;
  }

  /**
   * Indicates the number of results of the query.
   * @return Total number of results
   */
  public synchronized int size() {
    // Asks the manager for a fresh count on every call; nothing is cached.
    return mgr.numOfRows(query);
  }

  /**
   * Performs query and retrieves specified range.
   * @param start Index of first element of array to be returned
   * @param len Length of array to be returned
   * @return Sub array from result set
   */
  public Object[] retrieve(int start, int len) {
    // A start at or past the row count returns null, not an empty array.
    if (start >= size()) return null;
    String s = "";
    // A sort name with anything but letters, digits, underscores or dots is dropped silently, and
    // no ORDER BY is sent.
    if (sortAttr != null && isColumnName(sortAttr)) {
      s = " ORDER BY " + sortAttr;
      s+= sortDesc ? " DESC" : " ASC";
    }
    // Example: start 20, len 10, sort "t.title", descending gives " ORDER BY t.title DESC LIMIT
    // 20,10".
    s+= " LIMIT " + start + "," + len;
    return mgr.retrieve(query,s);
  }

  /**
   * Checks that a sort attribute is a plain, optionally qualified column name.
   * @param name Attribute
   * @return True if the attribute is a column name, false otherwise
   */
  private static boolean isColumnName(String name) {
    if (name.length() == 0) return false;
    for (int i = 0;i < name.length();i++) {
      char c = name.charAt(i);
      if (!(Character.isLetterOrDigit(c) || c == '_' || c == '.')) return false;
    }
    return true;
  }
}
