/*
 * Stand-in for the MATLAB Runtime's Java API: the runtime is a host program and is not rebuilt
 * here. This stand-in runs the component's MATLAB functions on GNU Octave.
 */
package com.mathworks.toolbox.javabuilder;

import java.io.InputStream;

/**
 * Reads the CTF beside a class, through that class's class loader.
 */
public class MWCtfClassLoaderSource implements MWCtfSource
{
    private final Class<?> fClass;

    public MWCtfClassLoaderSource(Class<?> cls)
    {
        fClass = cls;
    }

    public InputStream open(String ctfName)
    {
        return fClass.getResourceAsStream(ctfName);
    }

    public String toString()
    {
        return "beside class " + fClass.getName();
    }
}
