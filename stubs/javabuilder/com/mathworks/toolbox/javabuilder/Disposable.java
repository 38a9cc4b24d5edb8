/*
 * Stand-in for the MATLAB Runtime's Java API: the runtime is a host program and is not rebuilt
 * here. This stand-in runs the component's MATLAB functions on GNU Octave.
 */
package com.mathworks.toolbox.javabuilder;

/**
 * An object that holds resources until it is disposed.
 */
public interface Disposable
{
    void dispose();
}
