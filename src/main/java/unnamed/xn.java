/*
 * Builds the accepted-character string a from the /font.txt resource and GBK from a plus /gbk.txt,
 * and filters characters and strings against a. Both readers join every line not starting with #
 * with no separator, and both run once, during class initialization.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class xn
{
  public static final String a = readFontText();
  /**
   * a is declared first, so it is already set when this concatenation runs.
   */
  public static final String GBK = a + readGbkText();
  public static final char[] b = { '/', '\n', '\r', '\t', '\000', '\f', '`', '?', '*', '\\', '<', '>', '|', '"', ':' };

  private static String readFontText()
  {
    String text = "";
    try
    {
      // A missing resource makes getResourceAsStream return null, the reader constructor then
      // throws, and the silent catch leaves a empty or holding only the lines read so far.
      BufferedReader reader = new BufferedReader(new InputStreamReader(xn.class.getResourceAsStream("/font.txt"), "UTF-8"));
      String line = "";
      while ((line = reader.readLine()) != null)
      {
        if (line.startsWith("#"))
          continue;
        text = text + line;
      }
      reader.close();
      return text;
    }
    catch (Exception e)
    {
    }
    return text;
  }

  private static String readGbkText()
  {
    String text = "";
    try
    {
      BufferedReader reader = new BufferedReader(new InputStreamReader(xn.class.getResourceAsStream("/gbk.txt"), "UTF-8"));
      String line = "";
      while ((line = reader.readLine()) != null)
      {
        if (line.startsWith("#"))
          continue;
        text = text + line;
      }
      reader.close();
      return text;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return text;
  }

  public static final boolean a(char c)
  {
    // Any char above a space passes, so a only decides for a space and control characters; char
    // 167 is rejected even if a contains it.
    if ((c != 167) && ((a.indexOf(c) >= 0) || (c > ' ')))
      return true;
    return false;
  }

  public static String a(String text) {
    StringBuilder builder = new StringBuilder();
    // Characters are kept in order; an empty text gives an empty result, and a null text throws
    // from toCharArray.
    for (char c : text.toCharArray()) {
      if (a(c)) {
        builder.append(c);
      }
    }
    return builder.toString();
  }
}
