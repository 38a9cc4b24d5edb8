/*
 * Stand-in for the MATLAB Runtime's Java API: the runtime is a host program and is not rebuilt
 * here. This stand-in runs the component's MATLAB functions on GNU Octave.
 */
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the CTF from a folder.
 */
public class MWCtfDirectorySource implements MWCtfSource
{
    private final String fPath;

    public MWCtfDirectorySource(String path)
    {
        fPath = path;
    }

    public InputStream open(String ctfName) throws IOException
    {
        File ctf = new File(fPath, ctfName);
        return ctf.isFile() ? new FileInputStream(ctf) : null;
    }

    public String toString()
    {
        return "in folder " + fPath;
    }
}
