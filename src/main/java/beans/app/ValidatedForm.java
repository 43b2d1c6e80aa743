package beans.app;

import beans.html.ValidatedElement;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;

public abstract class ValidatedForm implements ValidatedElement {
  /**
   * Each form owns its formatter, and SimpleDateFormat keeps parse state, so one form must not be
   * used by two threads at once.
   */
  SimpleDateFormat df;

  /**
   * Constructor.
   */
  public ValidatedForm() {
    df = new SimpleDateFormat("MM/dd/yyyy");
  }

  /**
   * Transforms a multiple selection element from a String array to a String.
   * @param value Value of the multiple selection element as a String array
   * @return The multiple selection element as a String
   */
  public String getMultipleAsString(String[] value) {
    if (value == null) return null;
    // An empty array yields "", which makeMultiple turns into null, not an empty array.
    String result = "";
    for (int i = 0;i < value.length;i++) {
      if (i > 0) result+= ",";
      // Encoding turns a comma inside a value into %2C, so makeMultiple splits only on separators:
      // {"a,b","c"} gives "a%2Cb,c".
      result+= URLEncoder.encode(value[i]);
    }
    return result;
  }

  /**
   * Gets an integer from a String.
   * @param s String containing an integer
   * @return The converted integer, -1 if the String is invalid
   */
  public int getInt(String s) {
    try {
      // -1 also stands for null or unparsable input, so it cannot be told apart from a real -1.
      return Integer.parseInt(s);
    } catch (Exception e) { return -1; }
  }

  /**
   * Gets a float from a String.
   * @param s String containing a float
   * @return The converted float, -1 if the String is invalid
   */
  public float getFloat(String s) {
    try {
      // Same -1 convention as getInt.
      return Float.parseFloat(s);
    } catch (Exception e) { return -1; }
  }

  /**
   * Gets a Date from a String.
   * @param s String containing a date
   * @return The converted date, null if the String is invalid
   */
  public Date getDate(String s) { 
    try {
      // The formatter is lenient by default, so month 13 rolls into the next year instead of
      // failing.
      return df.parse(s);
    } catch (Exception e) { return null; }
  }

  /**
   * Transforms a multiple selection element from a String to a String array.
   * @param value Value of the multiple selection element as a String 
   * @return The multiple selection element as a String array
   */
  public String[] makeMultiple(String value) {
    if ((value == null) || (value.length() == 0)) return null;
    // StringTokenizer skips empty tokens, so "a,,b" gives two values.
    StringTokenizer st = new StringTokenizer(value,",");
    String[] result = new String[st.countTokens()];
    for (int i = 0;i < result.length;i++)
      result[i] = URLDecoder.decode(st.nextToken());
    return result;
  }

  /**
   * Transforms a Date to a String.
   * @param val Date to transform
   * @return Corresponding String if Date not null, null otherwise
   */
  public String makeDateString(Date val) {
    return val == null ? null : df.format(val);
  }

  /**
   * Transforms an integer to a String.
   * @return The transformed integer
   */
  public String makeIntString(int val) {
    return "" + val;
  }

  /**
   * Transforms a float to a String.
   * @param val Float to transform
   * @return The transformed float
   */
  public String makeFloatString(float val) {
    return "" + val;
  }
}
