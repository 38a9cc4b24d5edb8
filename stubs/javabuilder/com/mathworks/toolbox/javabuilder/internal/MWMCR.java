/*
 * Stand-in for the MATLAB Runtime's Java API: the runtime is a host program and is not rebuilt
 * here. This stand-in runs the component's MATLAB functions on GNU Octave (octave-cli).
 */
package com.mathworks.toolbox.javabuilder.internal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Runs the functions of one component, from the folder that its CTF was unzipped into.
 */
public class MWMCR
{
    private static final Gson sGson = new GsonBuilder().disableHtmlEscaping().create();

    private final File fFolder;
    private boolean fDisposed;

    private MWMCR(File folder)
    {
        fFolder = folder;
    }

    /**
     * unzips the component's CTF, componentName.ctf, from the options' source into their extract
     * location.
     */
    public static synchronized MWMCR newInstance(MWComponentOptions options, Class<?> cls,
            String componentName, String componentId, int[] version) throws MWException
    {
        String ctfName = componentName + ".ctf";
        File folder = new File(options.getExtractLocation().getPath(componentName));
        try (InputStream ctf = options.getCtfSource().open(ctfName)) {
            if (ctf == null)
                throw new MWException("no " + ctfName + " " + options.getCtfSource());
            ZipInputStream zip = new ZipInputStream(ctf);
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                File file = new File(folder, entry.getName());
                if (entry.isDirectory())
                    continue;
                file.getParentFile().mkdirs();
                Files.copy(zip, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            throw new MWException("cannot unzip " + ctfName + " into " + folder + ": " + e);
        }
        return new MWMCR(folder);
    }

    /**
     * calls the function with nargout = lhs.size() and the rhs values, and sets lhs to its outputs:
     * numbers become Double, vectors and matrices lists.
     */
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        List<String> args = new ArrayList<String>();
        for (Object value : (List<?>) rhs)
            args.add("jsondecode(" + quote(sGson.toJson(value)) + ")");
        List<String> outs = new ArrayList<String>();
        for (int i = 1; i <= lhs.size(); i++)
            outs.add("o" + i);
        String outList = String.join(",", outs);
        String call = (outs.isEmpty() ? "" : "[" + outList + "] = ")
            + signature.name + "(" + String.join(",", args) + ");"
            + "disp(['@@' jsonencode({" + outList + "})]);";
        String result = null;
        for (String line : run(call))
            if (line.startsWith("@@"))
                result = line.substring(2);
        List<?> values = sGson.fromJson(result, List.class);
        for (int i = 0; i < lhs.size(); i++)
            lhs.set(i, values.get(i));
    }

    /**
     * calls the function with the command-line strings as its arguments and shows its result.
     */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        List<String> quoted = new ArrayList<String>();
        for (String arg : args)
            quoted.add(quote(arg));
        for (String line : run(signature.name + "(" + String.join(",", quoted) + ")"))
            System.out.println(line);
    }

    public static List getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return Arrays.asList(rhs);
    }

    public void dispose()
    {
        fDisposed = true;
    }

    /** a MATLAB char literal */
    private static String quote(String text)
    {
        return "'" + text.replace("'", "''") + "'";
    }

    /** runs the code in octave-cli with the component on the path; gives the lines it printed */
    private List<String> run(String code) throws MWException
    {
        if (fDisposed)
            throw new MWException("the component's runtime has been disposed");
        List<String> lines = new ArrayList<String>();
        try {
            File errors = File.createTempFile("octave", ".err");
            try {
                Process octave = new ProcessBuilder("octave-cli", "--quiet", "--no-init-file",
                        "--eval", "addpath(" + quote(fFolder.getPath()) + ");" + code)
                    .redirectError(errors).start();
                BufferedReader out = new BufferedReader(
                    new InputStreamReader(octave.getInputStream(), StandardCharsets.UTF_8));
                for (String line; (line = out.readLine()) != null; )
                    lines.add(line);
                if (octave.waitFor() != 0) {
                    String message = "octave-cli failed";
                    for (String line : Files.readAllLines(errors.toPath(), StandardCharsets.UTF_8))
                        if (line.startsWith("error: ")) {
                            message = line.substring("error: ".length());
                            break;
                        }
                    throw new MWException(message);
                }
            } finally {
                errors.delete();
            }
        } catch (IOException | InterruptedException e) {
            throw new MWException("cannot run octave-cli: " + e);
        }
        return lines;
    }
}
