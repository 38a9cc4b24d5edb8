/*
 * Stand-in for the MATLAB Runtime's Java API: the runtime is a host program and is not rebuilt
 * here. This stand-in runs the component's MATLAB functions on GNU Octave.
 */
package com.mathworks.toolbox.javabuilder;

/**
 * Thrown when the runtime cannot load the component or a MATLAB function fails.
 */
public class MWException extends Exception
{
    public MWException(String message)
    {
        super(message);
    }
}
