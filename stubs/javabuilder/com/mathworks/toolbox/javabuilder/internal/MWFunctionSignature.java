/*
 * Stand-in for the MATLAB Runtime's Java API: the runtime is a host program and is not rebuilt
 * here. This stand-in runs the component's MATLAB functions on GNU Octave.
 */
package com.mathworks.toolbox.javabuilder.internal;

/**
 * The name and the number of outputs and inputs of a MATLAB function of the component.
 */
public class MWFunctionSignature
{
    /** Octave checks the numbers of outputs and inputs itself, so only the name is kept. */
    final String name;

    public MWFunctionSignature(int maxOutputs, boolean hasVarargout, String name, int maxInputs, boolean hasVarargin)
    {
        this.name = name;
    }
}
