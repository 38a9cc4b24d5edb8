/*
 * Stand-in for the MATLAB Runtime's Java API: the runtime is a host program and is not rebuilt
 * here. This stand-in runs the component's MATLAB functions on GNU Octave.
 */
package com.mathworks.toolbox.javabuilder;

import java.io.InputStream;

/**
 * Where the component's CTF is read from; toString() tells where that is.
 */
public interface MWCtfSource
{
    /**
     * the CTF file of the given name, or null where there is none
     */
    InputStream open(String ctfName) throws java.io.IOException;
}
