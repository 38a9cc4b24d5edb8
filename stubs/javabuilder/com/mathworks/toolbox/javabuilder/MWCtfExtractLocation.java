/*
 * Stand-in for the MATLAB Runtime's Java API: the runtime is a host program and is not rebuilt
 * here. This stand-in runs the component's MATLAB functions on GNU Octave.
 */
package com.mathworks.toolbox.javabuilder;

/**
 * The folder that the component's CTF is unzipped into.
 */
public class MWCtfExtractLocation
{
    /** a folder under java.io.tmpdir named after the component */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    private final String fPath;

    public MWCtfExtractLocation(String path)
    {
        fPath = path;
    }

    /**
     * the folder for the named component
     */
    public String getPath(String componentName)
    {
        return fPath != null ? fPath : new java.io.File(System.getProperty("java.io.tmpdir"), componentName).getPath();
    }
}
