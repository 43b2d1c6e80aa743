/*
 * Runs the three generators through main and checks what they produce. FormGenerator writes a form
 * source from a bean description; the test compiles that source with the system Java compiler,
 * loads it and calls its setters and selection attributes. GenBeanSrc and GenMappingCode print to
 * standard output, which printed captures. Input and output files live in a TemporaryFolder that
 * is removed after each test.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Arrays;

import javax.tools.ToolProvider;

import beans.html.RadioElement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GeneratorsTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Files.write ends each line with the platform line separator.
     */
    private File write(String name, String... lines) throws Exception
    {
        File file = new File(tmp.getRoot(), name);
        Files.write(file.toPath(), Arrays.asList(lines));
        return file;
    }

    /**
     * Swaps System.out for an in-memory buffer and restores it in finally, even if the command
     * throws, then returns everything printed.
     */
    private String printed(Runnable command)
    {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try
        {
            command.run();
        }
        finally
        {
            System.setOut(out);
        }
        return buffer.toString();
    }

    @Test
    public void formGeneratorWritesWorkingForm() throws Exception
    {
        // The first line gives the package. "=Pick" names the form, which is written as
        // PickForm.java, and each later line pairs a field name with an element kind.
        File bean = write("pick.bean", "package gen;", "=Pick",
            "color, Radio", "sizes, Checkbox", "kind, Options", "note, Text");
        File gen = tmp.newFolder("gen");
        FormGenerator.main(new String[] { bean.getPath(), gen.getPath() });
        File source = new File(gen, "PickForm.java");
        String text = new String(Files.readAllBytes(source.toPath()));
        // A Checkbox field gets String[] accessors, and a Text field a plain String setter. Radio
        // fields get a selection attribute and Text fields don't.
        assertTrue(text.contains("public String[] getSizes() { return sizes.getValue(); }"));
        assertTrue(text.contains("public void setNote(String s) { note.setValue(s); }"));
        assertTrue(text.contains("public String getColorSelectionAttr(String s)"));
        assertTrue(!text.contains("getNoteSelectionAttr"));

        // The location of the compiled main classes goes on the compiler's class path so that the
        // generated form can refer to the beans.html elements.
        String classes = RadioElement.class.getProtectionDomain().getCodeSource().getLocation().getPath();
        // A return of 0 means the compile succeeded; the null streams let the compiler use the
        // standard ones.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
            "-cp", classes, "-d", tmp.getRoot().getPath(), source.getPath()));
        // The parent is this test's loader, so the generated class resolves beans.html to the
        // classes the test already uses.
        URLClassLoader loader = new URLClassLoader(new URL[] { tmp.getRoot().toURI().toURL() },
            getClass().getClassLoader());
        Class<?> form = loader.loadClass("gen.PickForm");
        Object pick = form.newInstance();
        form.getMethod("setColor", String.class).invoke(pick, "red");
        // The cast to Object passes the array as one argument instead of spreading it as varargs.
        form.getMethod("setSizes", String[].class).invoke(pick, (Object) new String[] { "S", "M" });
        form.getMethod("setKind", String[].class).invoke(pick, (Object) new String[] { "bug" });
        // Radio and Checkbox report "checked" for a chosen value and Options reports "selected"; a
        // value that wasn't chosen gives "".
        assertEquals("checked", form.getMethod("getColorSelectionAttr", String.class).invoke(pick, "red"));
        assertEquals("", form.getMethod("getColorSelectionAttr", String.class).invoke(pick, "blue"));
        assertEquals("checked", form.getMethod("getSizesSelectionAttr", String.class).invoke(pick, "M"));
        assertEquals("selected", form.getMethod("getKindSelectionAttr", String.class).invoke(pick, "bug"));
        loader.close();
    }

    @Test
    public void genBeanSrcMapsColumnTypes() throws Exception
    {
        // Table script in bracketed column syntax. The expected output maps int, varchar, bit and
        // datetime to int, String, boolean and Date, one line per column with the type before the
        // name.
        final File db = write("user.db", "CREATE TABLE [user] (",
            "\t[id] [int] IDENTITY (1, 1) NOT NULL ,", "\t[userId] [varchar] (50) NULL ,",
            "\t[active] [bit] NOT NULL ,", "\t[created] [datetime] NULL", ")");
        String out = printed(() -> GenBeanSrc.main(new String[] { db.getPath() }));
        // %n gives the platform separator, matching what println writes.
        assertEquals(String.format("int id%nString userId%nboolean active%nDate created%n"), out);
    }

    @Test
    public void genMappingCodeSkipsDashLines() throws Exception
    {
        // The line that starts with "-" must produce nothing. The other lines give a setter call
        // that converts the value under the third field's key.
        final File map = write("task.map", "taskTitle,String,TITLE", "-taskNotify,String,NOTIFY",
            "taskPriority,Int,PRIORITY");
        String out = printed(() -> GenMappingCode.main(new String[] { map.getPath() }));
        // The eight leading spaces are part of the expected output.
        assertTrue(out.contains("        item.setTaskTitle(convertString(m.get(\"TITLE\")));"));
        assertTrue(out.contains("item.setTaskPriority(convertInt(m.get(\"PRIORITY\")));"));
        assertTrue(!out.contains("NOTIFY"));
    }
}
