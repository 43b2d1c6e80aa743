/*
 * Reads a form description and writes the Java source of a form class, followed by JSP snippets as
 * trailing comments. generate first copies header lines up to a line starting with '='. The rest
 * of that line names the form, and each later line supplies an attribute name and a type token,
 * kept in two parallel lists. Those lists are walked in lockstep several times to emit fields,
 * getters, selection-attribute getters, setters, a validate method and a commented copyFrom
 * skeleton. main checks its arguments, opens the input file and runs one generate pass into the
 * given directory.
 */
package util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

public class FormGenerator
{
    /**
     * generate consumes this reader to its end, so one instance supports a single generate pass.
     */
    LineNumberReader in;

    public FormGenerator(LineNumberReader in)
    {
        this.in= in;
    }

    public void generate(File outdir)
        throws IOException
    {
        // lines up to the "=FormName" line are copied verbatim as the file header
        String load= "";
        String line;
        while((line= in.readLine())!= null) {
            if(line.length() > 0 && line.charAt(0) == '=')
                break;
            else {
                // Each copied line gets CRLF appended, and the whole header is later printed at
                // once with one more line end from println.
                load= load + line;
                load= load + "\r\n";
            }
        }
        // If no line starts with '=', line is null here and this call throws a
        // NullPointerException, which main prints.
        String formname= line.substring(1);
        // For example a line "=Task" produces TaskForm.java inside outdir, replacing any file
        // already there.
        File beanfile= new File(outdir, formname+"Form.java");
        System.out.println("Generating " + beanfile.getAbsolutePath());
        PrintWriter pout= 
            new PrintWriter(new FileOutputStream(beanfile));

        ArrayList attrs= new ArrayList();
        ArrayList types= new ArrayList();
        // Each remaining line must hold at least two tokens split on commas or spaces; a blank
        // line or a single token makes nextToken throw NoSuchElementException, and tokens after
        // the second are ignored.
        while((line= in.readLine())!= null) {
            StringTokenizer st= new StringTokenizer(line, ", ");
            attrs.add(st.nextToken());
            types.add(st.nextToken());
        }

        pout.println(load);

        pout.println("import beans.html.*;");
        pout.println("import beans.app.*;");
        pout.println("import java.text.*;");
        pout.println("");

        pout.println("public class "+formname+"Form"
        +" implements ValidatedElement {");   
        pout.println("");
        pout.println("    private String error = \"\";");
        pout.println("");

        Iterator attrIter= attrs.iterator();
        Iterator typeIter= types.iterator();
        while(attrIter.hasNext()) {
            String attr= (String) attrIter.next();
            String type= (String) typeIter.next();
            // The type token gets "Element" appended, so "taskTitle, Text" emits a TextElement
            // field named taskTitle.
            pout.println("    private "+type+"Element\t"+attr+"\t=\tnew "+type
            +"Element();");
        }
        pout.println("");
        pout.println("");

        attrIter= attrs.iterator();
        typeIter= types.iterator();
        while(attrIter.hasNext()) {
            String attr= (String) attrIter.next();
            String type= (String) typeIter.next();
            String attrStr= attr.charAt(0)+"";
            // Capitalises only the first character to build accessor names: taskTitle becomes
            // TaskTitle.
            attrStr= attrStr.toUpperCase()+attr.substring(1);
            pout.print("    public String");
            // The test is case-sensitive and looks only at the first letter of the type: types
            // starting with O or C get String[] getters, and all others get plain String getters.
            if(type.charAt(0)=='O' ||
               type.charAt(0)=='C')
                pout.print("[]");
            pout.println(" get"+attrStr+"() { return "+attr+".getValue(); }");
        }
        pout.println("");
        pout.println("");

        attrIter= attrs.iterator();
        typeIter= types.iterator();
        while(attrIter.hasNext()) {
            String attr= (String) attrIter.next();
            String type= (String) typeIter.next();
            // Types starting with O, C or R get a selectionAttr getter, so an R type has a
            // single-value getter but still exposes selection attributes.
            if(type.charAt(0)=='O' ||
               type.charAt(0)=='C' ||
               type.charAt(0)=='R') {
                String attrStr= attr.charAt(0)+"";
                attrStr= attrStr.toUpperCase()+attr.substring(1);
                pout.println(
                    "    public String get"+attrStr+"SelectionAttr(String s) "+
                    "{ return "+attr+".selectionAttr(s); }");
            }
        }
        pout.println("");
        pout.println("");

        attrIter= attrs.iterator();
        typeIter= types.iterator();
        while(attrIter.hasNext()) {
            String attr= (String) attrIter.next();
            String type= (String) typeIter.next();
            String attrStr= attr.charAt(0)+"";
            attrStr= attrStr.toUpperCase()+attr.substring(1);
            pout.print("    public void set"+attrStr+"(String");
            // Uses the same O/C rule as the getters, so each emitted setter's parameter type
            // matches its getter's return type.
            if(type.charAt(0)=='O' ||
               type.charAt(0)=='C')
                pout.print("[]");
            pout.println(" s) { "+attr+".setValue(s); }");
        }
        pout.println("");
        pout.println("");

        pout.println("    public boolean validate() {");
        pout.println("        error = \"\";");
        pout.println("");
        // The emitted body resets error to the literal "" and compares by identity, so as
        // generated it returns true until checks that append to error are added.
        pout.println("        return error == \"\";");
        pout.println("    }");
        pout.println("");
        pout.println("");

        pout.println("    public String getValidationError() {");
        pout.println("        return error;");
        pout.println("    }");
        pout.println("");

        // The skeleton is emitted inside a block comment, so the XXX cast and the date format do
        // not take part in compiling the generated class.
        pout.println("    /*");
        pout.println("    public void copyFrom(Object item)");
        pout.println("    {");
        pout.println("        XXX i = (XXX) item;");
        pout.println("");
        pout.println("            SimpleDateFormat df = ");
        pout.println("            new SimpleDateFormat(\"MM/dd/yyyy\");");
        pout.println("");
        pout.println("    }");
        pout.println("    */");
        pout.println("}");
        pout.println("");
        pout.println("");
        pout.println("// ================================== ");
        pout.println("// Insert the following code in jsp   ");
        pout.println("// ================================== ");
        // The snippet names the class in package beans.app.forms, so it only matches if the copied
        // header declares that package.
        pout.println("// <jsp:useBean id='form' scope='request' class='beans.app.forms."+formname+"Form'/>");
        pout.println("// <jsp:setProperty name='form' property='*'/>");
        pout.println("");
        pout.println("//<% String error = (String)request.getAttribute(\"error-message\");");
        pout.println("//   if(error != null) { %>");
        pout.println("//      <font size='4' color='error'>");
        pout.println("//      <%= error %></p></font>");
        pout.println("//<%    request.removeAttribute(\"error-message\");");
        pout.println("//   } %>");
        pout.println("");
        pout.println("// ================================== ");
        pout.println("// Insert the following code in jsp   ");
        pout.println("// ================================== ");
        attrIter= attrs.iterator();
        typeIter= types.iterator();
        while(attrIter.hasNext()) {
            String attr= (String) attrIter.next();
            String type= (String) typeIter.next();
            String attrStr= attr.charAt(0)+"";
            attrStr= attrStr.toUpperCase()+attr.substring(1);
            // Uses the same O/C/R rule as the selection-attribute getters: selection types print a
            // SelectionAttr("") expression, and the others print their plain getter.
            if(type.charAt(0)=='O' ||
               type.charAt(0)=='C' ||
               type.charAt(0)=='R') {
                pout.println("// <%=form.get"+attrStr+"SelectionAttr(\"\")%>");
            }
            else {
                pout.println("// <%=form.get"+attrStr+"()%>");
            }
        }
        // The writer is only flushed at this point; all output goes to the bean file, and only the
        // path is printed to the console.
        pout.flush();
    }

    public static void main(String[] args)
    {
        // Exactly two arguments are required: the input file and an existing output directory.
        if(args.length != 2) {
            System.out.println("Usage java FormGenerator <.bean file> <out directory>");
            return;
        }
        String filename= args[0];
        File outdir= new File(args[1]);
        // The directory is not created; a missing path or a regular file stops the run with a
        // message.
        if(!outdir.exists() || !outdir.isDirectory()) {
            System.out.println("\""+args[1]+"\" is not a directory");
            return;
        }

        try {
            FileReader reader= new FileReader(filename);
            FormGenerator generator= 
                new FormGenerator(new LineNumberReader(reader));
            generator.generate(outdir);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
}
