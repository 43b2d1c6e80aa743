/*
 * Prints "type name" pairs taken from a text listing. Lines starting with a tab give the first
 * bracketed text as the name and the next bracketed text as the type, and all other lines are
 * skipped.
 */
package util;

import java.io.FileReader;
import java.io.LineNumberReader;

public class GenBeanSrc
{
    public static void main(String[] args)
    {
        if(args.length != 1) {
            System.out.println("Usage java GenBeanSrc <.db file>");
            return;
        }
        String filename= args[0];
        try {
            FileReader reader= new FileReader(filename);
            LineNumberReader in= new LineNumberReader(reader);
            String line;
            while((line= in.readLine())!= null) {
                // An empty line makes charAt(0) throw, which ends processing through the catch
                // below.
                if(line.charAt(0)=='\t') {
                    int start= line.indexOf("[");
                    int end= line.indexOf("]");
                    String name= line.substring(start+1, end);
                    
                    // The search restarts just after the first ']', so it finds the second bracket
                    // pair; for "\t[userId] [varchar]" the name is userId and the type is varchar.
                    start= line.indexOf("[", end+1);
                    end= line.indexOf("]", end+1);
                    String type= line.substring(start+1, end);
                    // Substring tests run in order and the first match wins, so varchar or
                    // nvarchar becomes String; types that contain none of the three substrings are
                    // printed unchanged.
                    if(type.indexOf("char")>=0)
                        type= "String";
                    else if(type.indexOf("bit")>=0)
                        type= "boolean";
                    else if(type.indexOf("datetime")>=0)
                        type= "Date";
                    System.out.println(type+" "+name);
                }
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
}
