/*
 * Stand-in for the MATLAB Runtime's Java API: the runtime is a host program and is not rebuilt
 * here. This stand-in runs the component's MATLAB functions on GNU Octave.
 */
package com.mathworks.toolbox.javabuilder.pooling;

/**
 * A component interface for remote callers.
 */
public interface Poolable extends java.rmi.Remote
{
}
