/*
 * Reads comma-separated lines holding a field name, a conversion type and a source key, then
 * prints one Java setter statement per entry to standard output. Lines whose first field starts
 * with '-' are skipped. All input is collected into three parallel lists before anything is
 * printed, so a malformed line stops the run with no statements printed.
 */
package util;

import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

public class GenMappingCode
{
    static public void generate(LineNumberReader in)
        throws IOException
    {
        ArrayList dbnames= new ArrayList();
        ArrayList types= new ArrayList();
        ArrayList names= new ArrayList();

            String line;
            while((line= in.readLine())!= null) {
                // Only commas separate fields, so any spaces stay inside the tokens and end up in
                // the printed code.
                StringTokenizer st= new StringTokenizer(line, ",");
                String dbname= st.nextToken();
                // A first field starting with '-' drops the whole line.
                if(dbname.charAt(0)=='-')
                    continue;
                dbnames.add(dbname);
                // Each kept line needs three fields; fewer makes nextToken throw
                // NoSuchElementException, and an empty line already fails on the first field.
                types.add(st.nextToken());
                names.add(st.nextToken());
            }

            System.out.println("");
            System.out.println("");
            System.out.println("// =============================== ");
            System.out.println("// ======  MlsGateway.java  ====== ");
            System.out.println("// =============================== ");
            Iterator dbnameIter= dbnames.iterator();
            Iterator typeIter= types.iterator();
            Iterator nameIter= names.iterator();
            while(dbnameIter.hasNext()) {
                String dbname= (String) dbnameIter.next();
                String type= (String) typeIter.next();
                String name= (String) nameIter.next();
                String func= dbname.charAt(0)+"";
                func= func.toUpperCase()+dbname.substring(1);
                System.out.print("        ");
                // For the line "userId,String,user_id" this prints
                // item.setUserId(convertString(m.get("user_id")));.
                System.out.println("item.set"+func+"(convert"+type+"(m.get(\""+name+"\")));");
            }
    }

    public static void main(String[] args)
    {
        if(args.length != 1) {
            System.out.println("Usage java GenMappingCode <.map file>");
            return;
        }
        String filename= args[0];

        try {
            FileReader reader= new FileReader(filename);
            generate(new LineNumberReader(reader));
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
}
